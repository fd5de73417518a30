/*
 * Shows one followed target, chosen by the aimType and aimId extras. A data-bound header holds its
 * name, description, cover and a follow checkbox, above a paged list of its items with title and
 * create date. Each getData call loads page pageNumber, rewrites the header, appends the results
 * and advances pageNumber; the list's load-more listener calls it again. attention, reached
 * through the activity bound to the header, follows or unfollows according to the checkbox's
 * current state.
 */
package com.brabenia.associationassistant.ui.attention;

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
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.HeaderAttentionDetailBinding;
import com.brabenia.associationassistant.model.AttentionDetailModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * 关注详情：头部显示关注对象，可关注/取消关注，下面是它发布的内容
 */
public class AttentionDetailActivity extends BaseActivity {
    private HeaderAttentionDetailBinding headerBinding;
    private LoadMoreListView listView;
    private MyBaseAdapter<AttentionDetailModel.ResultsBean, View> adapter;
    private String aimType, aimId;
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        aimType = getIntent().getStringExtra("aimType");
        aimId = getIntent().getStringExtra("aimId");
        // The shared list layout's toolbar is hidden because the header takes the top of this
        // screen.
        findViewById(R.id.toolbar).setVisibility(View.GONE);
        listView = findViewById(R.id.listview);
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_attention_detail, listView, false);
        headerBinding.setActivity(this);
        // Added as not selectable, so a tap on the header is not treated as a list item click.
        listView.addHeaderView(headerBinding.getRoot(), null, false);
        adapter = new MyBaseAdapter<AttentionDetailModel.ResultsBean, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getCreateDate());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        getData();
    }

    private void getData() {
        Api.getInstance().attentionDetail(aimType, pageNumber, aimId, new BaseSubscriber<AttentionDetailModel>() {
            @Override
            public void onNext(AttentionDetailModel model) {
                // The header is rewritten from every page's response, so it always shows the
                // latest values, including the follow state in the checkbox.
                headerBinding.setTitle(model.getName());
                headerBinding.setDescript(model.getDescript());
                headerBinding.setCoverPicture(model.getCoverPicture());
                headerBinding.checkboxAttention.setChecked(model.isAttention());
                listView.doneMore();
                adapter.addData(model.getResults());
                // On the last page, for example page 3 of 3, the list is marked as having no more
                // data; pageNumber is still advanced.
                if (model.getPageNumber() >= model.getTotalPages()) listView.noMoreData();
                // pageNumber only moves on after a successful response, so a failed request leaves
                // it unchanged and the next load asks for the same page.
                pageNumber++;
            }
        });
    }

    public void attention(View view) {
        // checked true sends a follow request and false an unfollow; the captured value also
        // chooses the toast text, so it matches the request that was sent.
        boolean checked = headerBinding.checkboxAttention.isChecked();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Ts.showShortTime(checked ? "关注成功" : "已取消关注");
            }
        };
        if (checked) Api.getInstance().attentionAddAction(aimId, aimType, subscriber);
        else Api.getInstance().attentionCancelAction(aimId, aimType, subscriber);
    }

    public void backActivity(View view) {
        finish();
    }
}
