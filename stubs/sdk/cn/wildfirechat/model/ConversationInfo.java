/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfirechat.model;

/** One conversation of the list: its last message and how many are unread. */
public class ConversationInfo {
    public Conversation conversation;
    public String lastMessage;
    public UnreadCount unreadCount = new UnreadCount(0);
}
