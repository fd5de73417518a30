/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfire.chat.kit;

import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    public static ChatManager gChatManager = new ChatManager();
}
