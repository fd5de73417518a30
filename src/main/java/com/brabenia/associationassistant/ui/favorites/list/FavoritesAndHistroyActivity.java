/*
 * Lists the user's favourites under three tabs (articles, associations and videos), with paged
 * loading and removal by long press. The selected tab index in type picks both the request type
 * from TYPES and the row layout from ROWS, so both arrays and the tab titles must keep the same
 * order. Changing tab resets pageNumber, empties the adapter and reactivates loading. getData
 * remembers which tab it asked for and drops a response that arrives after the user has switched.
 */
package com.brabenia.associationassistant.ui.favorites.list;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.BR;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * 我的收藏：按文章、协会、视频分类列出，长按取消收藏
 */
public class FavoritesAndHistroyActivity extends BaseActivity {
    /**
     * Indexed by tab position: 0 is article, 1 is association and 2 is video.
     */
    private static final String[] TYPES = {"article", "association", "video"};
    private static final int[] ROWS = {R.layout.item_favorite_article, R.layout.item_favorite_association, R.layout.item_favorite_video};
    private LoadMoreListView listView;
    private MyBaseAdapter<FavortiesBean.ResultsBean, View> adapter;
    /**
     * type is the selected tab index; pageNumber is the next page to fetch, starting at 1.
     */
    private int type, pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_favorties_histroy);
        ButterKnife.bind(this);
        setTitle("我的收藏");
        setToolbar();
        listView = findViewById(R.id.listview);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        adapter = new MyBaseAdapter<FavortiesBean.ResultsBean, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row is inflated with the current tab's layout and bound through the same
                // BR.articel variable. A layout that does not declare that variable shows no data.
                ViewDataBinding row = DataBindingUtil.inflate(mInflater, ROWS[type], parent, false);
                row.setVariable(BR.articel, getItem(position));
                row.executePendingBindings();
                return row.getRoot();
            }
        };
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            FavortiesBean.ResultsBean bean = adapter.getItem(position);
            new AlertDialog.Builder(this).setMessage("确定取消收藏?")
                    .setPositiveButton(R.string.confirm, (dialog, which) ->
                            Api.getInstance().favortieCancle(bean.getFavoriteClass().getId(), TYPES[type], new BaseSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Ts.showShortTime("已取消收藏");
                                    // Removes the bean from the adapter's backing list and
                                    // redraws, without reloading the page.
                                    adapter.list.remove(bean);
                                    adapter.notifyDataSetChanged();
                                }
                            }))
                    .setNegativeButton("取消", null).show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        for (String title : new String[]{"文章", "协会", "视频"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Order matters here: type and pageNumber are reset before the list is cleared and
                // loading is reactivated, so the next getData asks for page 1 of the new tab.
                type = tab.getPosition();
                pageNumber = 1;
                adapter.cleanData();
                listView.activateMoreRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getData();
    }

    private void getData() {
        int requestType = type;
        Api.getInstance().favortiesList(pageNumber, TYPES[type], new BaseSubscriber<FavortiesBean>() {
            @Override
            public void onNext(FavortiesBean bean) {
                // Ignores a page for a tab the user has already left. For example, a video request
                // answered after switching to articles would otherwise add videos to the article
                // list.
                if (requestType != type) return;
                listView.doneMore();
                adapter.addData(bean.getResults());
                if (bean.getPageNumber() >= bean.getTotalPages()) listView.noMoreData();
                pageNumber++;
            }
        });
    }
}
