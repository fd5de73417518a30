/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfire.chat.kit.conversationlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;

/** The conversations of the given types and lines; the unread count is the one the chat manager holds. */
public class ConversationListViewModel extends ViewModel {
    private final List<Conversation.ConversationType> types;
    private final List<Integer> lines;

    public ConversationListViewModel(List<Conversation.ConversationType> types, List<Integer> lines) {
        this.types = types;
        this.lines = lines;
    }

    public LiveData<List<ConversationInfo>> conversationListLiveData() {
        return Transformations.map(ChatManagerHolder.gChatManager.getConversationList(), all -> {
            List<ConversationInfo> list = new ArrayList<>();
            for (ConversationInfo info : all) {
                if (types.contains(info.conversation.type) && lines.contains(info.conversation.line)) {
                    list.add(info);
                }
            }
            return list;
        });
    }

    public LiveData<UnreadCount> unreadCountLiveData() {
        return ChatManagerHolder.gChatManager.getUnreadCount();
    }
}
