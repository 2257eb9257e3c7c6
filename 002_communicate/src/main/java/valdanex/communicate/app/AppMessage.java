package valdanex.communicate.app;

/**
 * A message handed to {@link IAppMsgListener#handleAppMsg(AppMessage)}.
 */
public class AppMessage {
}
