/*
 * Shows a paged, searchable list of photos and lets the user pick up to photoSize of them,
 * returning their paths to the caller. getData requests page pageNumber with the current search
 * text and appends the results to the adapter. The list's load-more callback calls getData again,
 * while a search action first resets to page 1 and clears the adapter. A tap toggles a photo's
 * isUsable flag and its path in photoModelArrayList together. The commit button returns that list
 * under the "photos" extra with RESULT_OK.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

import rx.Subscriber;

public class PruductPhotoListActivity extends BaseActivity {
    @BindView(R.id.listview)
    LoadMoreListView listview;
    private int pageNumber = 1;
    private PhotosAdapter myPhotosAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Holds the selected photo paths as strings, not models, and is sent back as-is by
     * putStringArrayListExtra.
     */
    private ArrayList photoModelArrayList=new ArrayList();
    /**
     * The selection limit; it stays 1 when the caller passes no photoSize extra.
     */
    private int photoSize=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_photo);
        ButterKnife.bind(this);
        setTitle("相册空间");
        setToolbar();
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        photoSize = getIntent().getIntExtra("photoSize", photoSize);
        myPhotosAdapter = new PhotosAdapter(this, new ArrayList(0));
        listview.setAdapter(myPhotosAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PhotoModel activityPhotoModel = (PhotoModel) parent.getAdapter().getItem(position);
                // isUsable marks a selected photo. Tapping it again deselects it and removes its
                // path from the list by equality.
                if (activityPhotoModel.getIsUsable()) {
                    activityPhotoModel.setIsUsable(false);
                    view.setBackgroundColor(Color.WHITE);
                    photoModelArrayList.remove(activityPhotoModel.getPath());

                } else if (photoModelArrayList.size()<photoSize) {
                    // A new pick is accepted only while below the limit. E.g. with photoSize 3 and
                    // three photos already chosen, a fourth tap shows the limit toast instead.
                    photoModelArrayList.add(activityPhotoModel.getPath());
                    activityPhotoModel.setIsUsable(true);
                    view.setBackgroundColor(0xAAAAAAAA);
                }else {
                    Ts.showShortTime("最多选取"+photoSize+"张");
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // A search restarts from page 1 and clears the loaded rows, so the results are
                    // not appended to the old list.
                    pageNumber=1;
                    myPhotosAdapter.cleanData();
                    getData();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches the current page each time the activity starts.
        getData();
    }

    public void getData() {
        Api.getInstance().photos(new Subscriber<PageEntiy<PhotoModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Ts.showShortTime(e.getLocalizedMessage());
            }

            @Override
            public void onNext(PageEntiy<PhotoModel> entiy) {
                // Ends the load-more state and appends the page. Further load-more is stopped once
                // the returned page number reaches the total, e.g. page 3 of 3.
                listview.doneMore();
                myPhotosAdapter.addData(entiy.getResults());
                if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                    listview.noMoreData();
                }
                // pageNumber advances only after a page arrives, so after an error the next load
                // asks for the same page again.
                pageNumber = pageNumber + 1;

            }
        }, pageNumber,etSearch.getText().toString());

    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        Intent i = new Intent();
        i.putStringArrayListExtra("photos",photoModelArrayList);
        setResult(RESULT_OK,i);

        finish();
    }
}
