/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;

    public UnreadCount(int unread) {
        this.unread = unread;
    }
}
