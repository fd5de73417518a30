/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfirechat.model;

public class Conversation {
    public enum ConversationType {
        Single, Group, Channel
    }
}
