/*
 * Shows replies to the user's messages page by page and opens a tapped reply in
 * CommentDetail4ArticleActivity. getData requests the page held in pageNumber and appends its
 * results. The LoadMoreListView calls getData again when it needs more, until the returned page
 * number reaches the total page count. A row click copies the reply's id, image, user name,
 * message and date into the intent extras.
 */
package com.brabenia.associationassistant.ui.comment.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * 评论回复：回复我的留言，点击进入留言详情
 */
public class CommentListActivity extends BaseActivity {
    private LoadMoreListView listView;
    private MyBaseAdapter<CommentSingleBean, View> adapter;
    /**
     * The next page to fetch, starting at 1. It is incremented only after a page arrives, so the
     * next load after a failed request asks for the same page again.
     */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("评论回复");
        setToolbar();
        listView = findViewById(R.id.listview);
        adapter = new MyBaseAdapter<CommentSingleBean, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Uses the built-in two-line row: text1 shows the user name and message, and text2
                // shows the modify date. convertView is not reused.
                View view = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getUserName() + "：" + getItem(position).getMessage());
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getModifyDate());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CommentSingleBean item = adapter.getItem(position);
            Intent intent = new Intent(this, CommentDetail4ArticleActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("coverpicture", item.getCompleteImg());
            intent.putExtra("name", item.getUserName());
            intent.putExtra("message", item.getMessage());
            intent.putExtra("modifydate", item.getModifyDate());
            startActivity(intent);
        });
        getData();
    }

    private void getData() {
        Api.getInstance().commentList4reply(pageNumber, new BaseSubscriber<CommentResultModel>() {
            @Override
            public void onNext(CommentResultModel model) {
                listView.doneMore();
                adapter.addData(model.getResults());
                // Load-more is switched off once the reported page number reaches the total, for
                // example page 3 of 3. A response reporting zero total pages also stops it,
                // because 1 is at least 0.
                if (model.getPageNumber() >= model.getTotalPages()) listView.noMoreData();
                pageNumber++;
            }
        });
    }
}
