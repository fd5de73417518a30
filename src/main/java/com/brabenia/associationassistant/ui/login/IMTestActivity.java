/*
 * Shows the chat conversation list as plain text rows, taken from the Wildfire chat kit's
 * ConversationListViewModel. The view model factory gets the single, group and channel
 * conversation types, and a list holding 0 as its second argument. Each time the LiveData emits,
 * every conversation becomes one row: target id, last message and, when nonzero, the unread count
 * in brackets. A fresh adapter then replaces the old one.
 */
package com.brabenia.associationassistant.ui.login;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.wildfire.chat.kit.conversationlist.ConversationListViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;

/**
 * 聊天：the logged-in user's conversations (single, group and channel, line 0), newest first, with the unread count.
 */
public class IMTestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_test);
        setTitle("聊天");
        ListView listView = findViewById(R.id.conversation_list);
        // The empty view shows whenever the list has no rows, including before the first emission
        // while no adapter is set.
        listView.setEmptyView(findViewById(R.id.empty_tv));
        ViewModelProviders.of(this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single,
                Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0)))
                .get(ConversationListViewModel.class).conversationListLiveData().observe(this, infos -> {
                    List<String> rows = new ArrayList<>();
                    for (ConversationInfo info : infos) {
                        // For example, target u1 with 3 unread gives "u1：" followed by the last
                        // message and "（3）". lastMessage is concatenated as is, so its string form
                        // is what shows.
                        rows.add(info.conversation.target + "：" + info.lastMessage
                                + (info.unreadCount.unread > 0 ? "（" + info.unreadCount.unread + "）" : ""));
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                });
    }
}
