/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfirechat.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

import cn.wildfirechat.model.UnreadCount;

/** The connection to the chat server (the user it is for) and the unread and friend-request counts. */
public class ChatManager {
    private final String clientId = UUID.randomUUID().toString();
    private final MutableLiveData<UnreadCount> unreadCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> friendRequestCount = new MutableLiveData<>();
    private String userId;

    public void connect(String userId, String token) {
        this.userId = userId;
    }

    public void disconnect(boolean disablePush) {
        userId = null;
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
