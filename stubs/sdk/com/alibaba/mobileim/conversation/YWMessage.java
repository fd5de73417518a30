/* Stand-in for the Alibaba IM (OpenIM) SDK: its IM server cannot be reached here; the kit logs in locally and posts notifications through the bound advice. */
package com.alibaba.mobileim.conversation;

public class YWMessage {
    private final String authorUserId;
    private final String content;

    public YWMessage(String authorUserId, String content) {
        this.authorUserId = authorUserId;
        this.content = content;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public String getContent() {
        return content;
    }
}
