/*
 * Shows the user's online photo album in pages, deletes a photo on a long press, and uploads a
 * picked image. getData requests pictureSpace at pageNumber and appends each page, both on start
 * and from the load-more callback. A successful upload sets pageNumber back to 1 and clears the
 * adapter before activateMoreRefresh, so the album is listed again from the start.
 */
package com.brabenia.associationassistant.ui.photos;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.model.PhotosModel;
import com.brabenia.associationassistant.ui.main.all_association.mine.PhotosAdapter;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * 个人相册：长按删除，底部按钮选择图片上传
 */
public class OnLinePhotosActivity extends BaseActivity {
    /**
     * Request code of the image picker; onActivityResult ignores any other code.
     */
    private static final int PICK_IMAGE = 1;
    private LoadMoreListView listView;
    private PhotosAdapter adapter;
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_photo);
        ButterKnife.bind(this);
        setTitle("个人相册");
        setToolbar();
        // The shared layout's search box has no use here, and its commit button becomes the upload
        // button.
        findViewById(R.id.et_search).setVisibility(View.GONE);
        TextView upload = findViewById(R.id.tv_commit);
        upload.setText("上传");
        upload.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        listView = findViewById(R.id.listview);
        adapter = new PhotosAdapter(this, new ArrayList());
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            PhotoModel photo = adapter.getItem(position);
            new AlertDialog.Builder(this).setMessage("确定删除图片?")
                    .setPositiveButton(R.string.confirm, (dialog, which) ->
                            Api.getInstance().pictureDelete(photo.getId(), new BaseSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Ts.showShortTime("删除成功");
                                    // The photo is removed locally after the server confirms,
                                    // without a reload, by matching the same object in
                                    // adapter.list.
                                    adapter.list.remove(photo);
                                    adapter.notifyDataSetChanged();
                                }
                            }))
                    .setNegativeButton("取消", null).show();
            return true;
        });
        getData();
    }

    private void getData() {
        Api.getInstance().pictureSpace(pageNumber, new BaseSubscriber<PhotosModel>() {
            @Override
            public void onNext(PhotosModel model) {
                listView.doneMore();
                adapter.addData(model.getResults());
                // e.g. page 4 of 4 calls noMoreData, while page 3 of 4 leaves loading on.
                if (model.getPageNumber() >= model.getTotalPages()) listView.noMoreData();
                // Advanced only after a page arrives, so each load-more asks for the next page not
                // yet shown.
                pageNumber++;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are dropped before any request.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        // The second argument is the current photo count plus one, e.g. 7 shown photos send 8; the
        // picked URI is sent as a string, not as file contents.
        Api.getInstance().pictureUPload(uri.getLastPathSegment(), String.valueOf(adapter.getCount() + 1), uri.toString(),
                new BaseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Ts.showShortTime("上传成功");
                        pageNumber = 1;
                        // Clearing before the reload is needed because getData always appends,
                        // even for page 1.
                        adapter.cleanData();
                        listView.activateMoreRefresh();
                    }
                });
    }
}
