/*
 * Lists everything the user follows, a page at a time, each row with a name and a cover image.
 * Tapping a row opens AttentionDetailActivity with the row's aimType and aimId; a long press asks
 * for confirmation and, once the unfollow call succeeds, removes that row. getData loads page
 * pageNumber, appends it, ends paging after the last page and then advances pageNumber.
 */
package com.brabenia.associationassistant.ui.attention;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.AttentionModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * 我的关注：点击查看关注详情，长按取消关注
 */
public class AttentionsActivity extends BaseActivity {
    private LoadMoreListView listView;
    private MyBaseAdapter<AttentionModel.ResultsBean, View> adapter;
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("我的关注");
        setToolbar();
        listView = findViewById(R.id.listview);
        adapter = new MyBaseAdapter<AttentionModel.ResultsBean, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = mInflater.inflate(R.layout.item_mine_image, parent, false);
                ((TextView) view.findViewById(R.id.name)).setText(getItem(position).getName());
                BitmapTools.display(view.findViewById(R.id.image), getItem(position).getCoverPicture());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions map straight onto adapter items because no header view is added to this
            // list.
            AttentionModel.ResultsBean bean = adapter.getItem(position);
            startActivity(new Intent(this, AttentionDetailActivity.class)
                    .putExtra("aimType", bean.getAimType()).putExtra("aimId", bean.getAimId()));
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            AttentionModel.ResultsBean bean = adapter.getItem(position);
            new AlertDialog.Builder(this).setMessage("确定取消关注" + bean.getName() + "?")
                    .setPositiveButton(R.string.confirm, (dialog, which) ->
                            Api.getInstance().attentionCancelAction(bean.getAimId(), bean.getAimType(), new BaseSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Ts.showShortTime("已取消关注");
                                    // Removes the bean captured when the dialog opened, not a
                                    // position, so rows added or shifted by later pages do not
                                    // change which entry goes.
                                    adapter.list.remove(bean);
                                    adapter.notifyDataSetChanged();
                                }
                            }))
                    .setNegativeButton("取消", null).show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        getData();
    }

    /**
     * Each successful response moves pageNumber on by one, so the next load asks for the following
     * page; a failure leaves it as it was, and the same page is asked for again.
     */
    private void getData() {
        Api.getInstance().attentions(pageNumber, new BaseSubscriber<AttentionModel>() {
            @Override
            public void onNext(AttentionModel model) {
                listView.doneMore();
                adapter.addData(model.getResults());
                // With totalPages 2, page 1 leaves paging on and pageNumber becomes 2; page 2
                // passes the check, marks no more data, and pageNumber becomes 3.
                if (model.getPageNumber() >= model.getTotalPages()) listView.noMoreData();
                pageNumber++;
            }
        });
    }
}
