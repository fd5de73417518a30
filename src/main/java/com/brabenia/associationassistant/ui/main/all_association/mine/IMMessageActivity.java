/*
 * Shows two counts in a list: unread messages and pending friend requests. Each of the two
 * view-model observers stores its number in a field and rebuilds the list from both fields, so
 * whichever updates first is shown next to the other's starting value of zero. Tapping either row
 * opens the chat test screen.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import cn.wildfire.chat.kit.contact.ContactViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.login.IMTestActivity;

import java.util.Arrays;

import butterknife.ButterKnife;

/**
 * 消息：未读消息数和好友请求数，点击进入聊天
 */
public class IMMessageActivity extends BaseActivity {
    private int unread, friendRequests;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("消息");
        setToolbar();
        listView = findViewById(R.id.listview);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, IMTestActivity.class)));
        ViewModelProviders.of(this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single,
                Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0)))
                .get(ConversationListViewModel.class).unreadCountLiveData().observe(this, unreadCount -> {
                    unread = unreadCount == null ? 0 : unreadCount.unread;
                    show();
                });
        ViewModelProviders.of(this).get(ContactViewModel.class).friendRequestUpdatedLiveData().observe(this, count -> {
            friendRequests = count;
            show();
        });
    }

    /**
     * Builds a new adapter each time, so the list always reflects the latest value of both counts.
     */
    private void show() {
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Arrays.asList("未读消息 " + unread, "好友请求 " + friendRequests)));
    }
}
