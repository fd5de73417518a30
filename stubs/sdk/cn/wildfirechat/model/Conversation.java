/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfirechat.model;

public class Conversation {
    public enum ConversationType {
        Single, Group, Channel
    }

    public ConversationType type;
    /** The other user, or the group or channel id. */
    public String target;
    public int line;

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }
}
