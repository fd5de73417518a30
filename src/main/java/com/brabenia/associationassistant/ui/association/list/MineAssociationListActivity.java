/*
 * Lists the user's associations, each row with a name and a cover image. One request fills the
 * adapter, and when its response arrives the list is marked as having no more data, so only this
 * single load takes place.
 */
package com.brabenia.associationassistant.ui.association.list;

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
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 我的协会
 */
public class MineAssociationListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("我的协会");
        setToolbar();
        LoadMoreListView listView = findViewById(R.id.listview);
        MyBaseAdapter<AssociationBean, View> adapter = new MyBaseAdapter<AssociationBean, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated for every position, so no row carries views or state
                // over from another position.
                View view = mInflater.inflate(R.layout.item_mine_image, parent, false);
                ((TextView) view.findViewById(R.id.name)).setText(getItem(position).getName());
                BitmapTools.display(view.findViewById(R.id.image), getItem(position).getCoverPicture());
                return view;
            }
        };
        listView.setAdapter(adapter);
        Api.getInstance().associationList(new BaseSubscriber<List<AssociationBean>>() {
            @Override
            public void onNext(List<AssociationBean> list) {
                // The result is a plain List rather than a page, so there is nothing further to
                // ask for and paging is switched off before the data is added.
                listView.noMoreData();
                adapter.addData(list);
            }
        });
    }
}
