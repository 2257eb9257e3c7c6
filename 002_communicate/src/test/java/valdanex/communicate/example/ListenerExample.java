package valdanex.communicate.example;

import valdanex.communicate.app.AppMessage;
import valdanex.communicate.app.IAppMsgListener;

/**
 * Example for callers: a listener that prints a line for each message it handles.
 */
public class ListenerExample implements IAppMsgListener {

    @Override
    public void handleAppMsg(AppMessage message) {
        // The contract allows a null message.
        if (message == null) {
            System.out.println("no message");
            return;
        }
        // AppMessage does not override toString, so this prints the class name and hash.
        System.out.println("handled " + message);
    }

    public static void main(String[] args) {
        IAppMsgListener listener = new ListenerExample();
        listener.handleAppMsg(new AppMessage());
        listener.handleAppMsg(new AppMessage());
        listener.handleAppMsg(null);
    }
}
