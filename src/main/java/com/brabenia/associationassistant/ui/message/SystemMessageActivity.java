/*
 * Lists the user's system messages in pages, all appended to one list. onCreate builds an adapter
 * whose rows show each message's title, content and date, then requests the first page. The list's
 * load-more callback calls getData again for each further page. Both paths share pageNumber, which
 * advances only after a page arrives.
 */
package com.brabenia.associationassistant.ui.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity {
    private LoadMoreListView listView;
    private MyBaseAdapter<MessageModel, View> adapter;
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("系统消息");
        setToolbar();
        listView = findViewById(R.id.listview);
        // Starts empty; every page, including the first, is appended through addData.
        adapter = new MyBaseAdapter<MessageModel, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a new row and fills it from the message at that position.
                View view = DataBindingUtil.inflate(mInflater, R.layout.item_message, parent, false).getRoot();
                ((TextView) view.findViewById(R.id.title)).setText(getItem(position).getTitle());
                ((TextView) view.findViewById(R.id.content)).setText(getItem(position).getContent());
                ((TextView) view.findViewById(R.id.date)).setText(getItem(position).getCreateDate());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        getData();
    }

    private void getData() {
        Api.getInstance().systemMessages(pageNumber, new BaseSubscriber<PageEntiy<MessageModel>>() {
            @Override
            public void onNext(PageEntiy<MessageModel> page) {
                // doneMore is called for every page that arrives, including the last one.
                listView.doneMore();
                adapter.addData(page.getResults());
                // Stops further loading once the reported page reaches the total; e.g. page 3 of 3
                // calls noMoreData, while page 2 of 3 does not.
                if (page.getPageNumber() >= page.getTotalPages()) listView.noMoreData();
                pageNumber++;
            }
        });
    }
}
