/*
 * Lists the scenic spots of the area stored under "areaId" in a load-more list. Page 1 loads as
 * soon as the view is created, and a further page loads on each load request. getData is the
 * single fetch path: its callback appends the page, marks the list finished on the last page and
 * advances pageNumber. Tapping a row opens ScenicDetailActivity with the spot's id.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * 景点: the scenic spots of the current area, page by page; a row opens the spot's detail.
 */
public class ScenicHomeFragment extends Fragment {
    private LoadMoreListView listView;
    private MyBaseAdapter<ScenicSpotEntity, View> adapter;
    /**
     * Next page to request; only a successful response moves it on, so a failed request is retried
     * with the same number.
     */
    private int pageNumber = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new LoadMoreListView(getContext());
        adapter = new MyBaseAdapter<ScenicSpotEntity, View>(getContext(), new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a fresh row for every position and ignores convertView, so rows are not
                // recycled.
                View view = mInflater.inflate(R.layout.item_mine_image, parent, false);
                ((TextView) view.findViewById(R.id.name)).setText(getItem(position).getName());
                BitmapTools.display(view.findViewById(R.id.image), getItem(position).getCoverPicture());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getContext(), ScenicDetailActivity.class).putExtra("id", adapter.getItem(position).getId())));
        listView.setOnLoadMoreListViewListener(this::getData);
        getData();
        return listView;
    }

    private void getData() {
        // The area id is read on every call, so a changed area takes effect from the next page
        // requested.
        Api.getInstance().scenicList(SPUtils.getString("areaId", ""), pageNumber, new BaseSubscriber<PageEntiy<ScenicSpotEntity>>() {
            @Override
            public void onNext(PageEntiy<ScenicSpotEntity> page) {
                // doneMore runs before the last-page check, so on the final page noMoreData is
                // called after it, e.g. page 2 of 2.
                listView.doneMore();
                adapter.addData(page.getResults());
                if (page.getPageNumber() >= page.getTotalPages()) listView.noMoreData();
                pageNumber++;
            }
        });
    }
}
