/* Stand-in for the Wildfire chat kit and client: the IM server cannot be reached here; the chat manager keeps the connection and the counts its view models show. */
package cn.wildfire.chat.kit.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.wildfire.chat.kit.ChatManagerHolder;

public class ContactViewModel extends ViewModel {
    public LiveData<Integer> friendRequestUpdatedLiveData() {
        return ChatManagerHolder.gChatManager.getFriendRequestCount();
    }
}
