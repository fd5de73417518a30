/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfire.chat.kit.conversationlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UnreadCount;

/** The conversations of the given types and lines; the unread count is the one the chat manager holds. */
public class ConversationListViewModel extends ViewModel {
    public ConversationListViewModel(List<Conversation.ConversationType> types, List<Integer> lines) {
    }

    public LiveData<UnreadCount> unreadCountLiveData() {
        return ChatManagerHolder.gChatManager.getUnreadCount();
    }
}
