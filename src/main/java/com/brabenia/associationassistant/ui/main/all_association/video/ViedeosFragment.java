/*
 * Shows the video categories as tabs and the selected category's videos in a paged list. initData
 * fetches the categories once and adds a tab per category, with the category id as the tab's tag.
 * Selecting a tab stores that id, resets the page to 1 and triggers the list's load-more, whose
 * listener requests the stored page for the stored id. The first page of a response clears the old
 * rows, so switching tabs replaces the list. Tapping a row opens the video detail for its id.
 */
package com.brabenia.associationassistant.ui.main.all_association.video;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The video tab: the video categories as tabs and the chosen category's videos, paged; a row opens the video.
 */
public class ViedeosFragment extends BaseFragment {
    private LoadMoreListView mListview;
    private TabLayout tabLayout;
    private VideoAdapter adapter;
    /**
     * Set only by tab selection; the load-more request reads it, so it must be set before the
     * first load.
     */
    private String categoryId;
    private int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        mListview = rootView.findViewById(R.id.listview);
        adapter = new VideoAdapter(context, new ArrayList<>());
        mListview.setAdapter(adapter);
        mListview.setOnItemClickListener((parent, view, position, id) -> {
            // Reads the item through the list's own adapter and skips positions that yield no
            // item.
            VideoSingleDetailModel item = (VideoSingleDetailModel) parent.getAdapter().getItem(position);
            if (item != null) {
                startActivity(new Intent(context, VideoDetailV2Activity.class).putExtra("id", item.getId()));
            }
        });
        mListview.setOnLoadMoreListViewListener(() -> VideoApi.getInstance().videoList(categoryId, pageNumber, new ProgressSubscriber<>(model -> {
            // A first page means a fresh load after a tab change, so the previous category's rows
            // are dropped before the new ones are added.
            if (model.getPageNumber() == 1) {
                adapter.cleanData();
            }
            adapter.addData(model.getResults());
            // Compares the page just requested and then advances it. With 2 total pages, page 1
            // gives 1 >= 2, which is false, so load-more stays on; page 2 gives 2 >= 2, which is
            // true, so loading stops.
            if (pageNumber++ >= model.getTotalPages()) {
                mListview.noMoreData();
            } else {
                mListview.doneMore();
            }
        }, context)));
        // The listener is added before initData adds tabs. TabLayout selects the first tab added
        // to an empty layout, which calls onTabSelected and starts the first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                categoryId = (String) tab.getTag();
                pageNumber = 1;
                mListview.activateMoreRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return rootView;
    }

    @Override
    public void initData() {
        // The tabs survive while the view is kept, so the categories are fetched only while the
        // layout is empty.
        if (tabLayout.getTabCount() > 0) return;
        VideoApi.getInstance().videoAllCategory(new BaseSubscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> categories) {
                for (ArticleCategoryBean category : categories) {
                    tabLayout.addTab(tabLayout.newTab().setText(category.getCategoryName()).setTag(category.getId()));
                }
            }
        });
    }

    /** Rows of item_video: cover, title, time, author. */
    public static class VideoAdapter extends MyBaseAdapter<VideoSingleDetailModel, View> {
        public VideoAdapter(Context context, List<VideoSingleDetailModel> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one, inflating a new row only when none
            // is given.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_video, parent, false);
            }
            VideoSingleDetailModel item = getItem(position);
            ((TextView) convertView.findViewById(R.id.title_tv)).setText(item.getTitle());
            ((TextView) convertView.findViewById(R.id.author_tv)).setText(item.getAuthor());
            ((TextView) convertView.findViewById(R.id.time_tv)).setText(RelativeDateFormat.format(item.getModifyDate()));
            BitmapTools.display((ImageView) convertView.findViewById(R.id.icon_iv), item.getCompleteImg());
            return convertView;
        }
    }
}
