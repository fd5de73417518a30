/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfirechat.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;

/** The connection to the chat server (the user it is for), its conversations and the unread and friend-request counts. */
public class ChatManager {
    private final String clientId = UUID.randomUUID().toString();
    private final MutableLiveData<UnreadCount> unreadCount = new MutableLiveData<>(new UnreadCount(0));
    private final MutableLiveData<Integer> friendRequestCount = new MutableLiveData<>(0);
    private final List<ConversationInfo> conversationList = new ArrayList<>();
    private final MutableLiveData<List<ConversationInfo>> conversations = new MutableLiveData<>(new ArrayList<>());
    private String userId;

    public void connect(String userId, String token) {
        this.userId = userId;
    }

    public synchronized void disconnect(boolean disablePush) {
        userId = null;
        conversationList.clear();
        conversations.postValue(new ArrayList<>());
        setUnreadCount(0);
        setFriendRequestCount(0);
    }

    /** Generated once for this device (process). */
    public String getClientId() {
        return clientId;
    }

    /** The connected user, or null. */
    public String getUserId() {
        return userId;
    }

    /**
     * A message for the connected user (ignored when none is): its conversation goes to the top of the list with one
     * more unread, and the unread count becomes the sum over the list.
     */
    public synchronized void onReceiveMessage(Conversation conversation, String text) {
        if (userId == null) {
            return;
        }
        ConversationInfo info = new ConversationInfo();
        for (ConversationInfo old : conversationList) {
            Conversation c = old.conversation;
            if (c.type == conversation.type && c.target.equals(conversation.target) && c.line == conversation.line) {
                info = old;
            }
        }
        conversationList.remove(info);
        info.conversation = conversation;
        info.lastMessage = text;
        info.unreadCount = new UnreadCount(info.unreadCount.unread + 1);
        conversationList.add(0, info);
        conversations.postValue(new ArrayList<>(conversationList));
        int unread = 0;
        for (ConversationInfo c : conversationList) {
            unread += c.unreadCount.unread;
        }
        setUnreadCount(unread);
    }

    public LiveData<List<ConversationInfo>> getConversationList() {
        return conversations;
    }

    public void setUnreadCount(int unread) {
        unreadCount.postValue(new UnreadCount(unread));
    }

    public void setFriendRequestCount(int count) {
        friendRequestCount.postValue(count);
    }

    public LiveData<UnreadCount> getUnreadCount() {
        return unreadCount;
    }

    public LiveData<Integer> getFriendRequestCount() {
        return friendRequestCount;
    }
}
