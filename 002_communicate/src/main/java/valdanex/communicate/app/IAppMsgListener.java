/*
 * Declares the single callback through which implementers receive each AppMessage.
 */
package valdanex.communicate.app;

/**
 * 消息监听接口
 */
public interface IAppMsgListener {

    void handleAppMsg(AppMessage message);
}
