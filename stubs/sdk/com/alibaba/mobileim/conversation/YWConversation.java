/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.conversation;

public class YWConversation {
    private final String conversationId;

    public YWConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
