/*
 * Lists the user's videos in pages, uploads a new one, and deletes one on a long press. Pages are
 * requested only from the list's load-more listener, which uses pageNumber and clears the adapter
 * when page 1 arrives. Setting pageNumber to 1 and calling activateMoreRefresh therefore reloads
 * from the top. Category and file are chosen in other screens and come back through
 * onActivityResult under the request codes CATEGORY and FILE. upload reads the chosen file into
 * memory and sends it with the title, category id and file name.
 */
package com.brabenia.associationassistant.ui.myvideo.photoablumlib;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;
import com.brabenia.associationassistant.ui.myvideo.VideoCategorySelectActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.io.InputStream;
import java.util.ArrayList;

import okio.Okio;

/**
 * 我的视频: the user's videos, paged; upload with title, category (VideoCategorySelectActivity) and a video file;
 * a long press deletes a video.
 */
public class MineVideoListActivity extends BaseActivity {
    /**
     * Request codes that tell onActivityResult which picker answered.
     */
    private static final int CATEGORY = 1;
    private static final int FILE = 2;

    private LoadMoreListView mListview;
    private ViedeosFragment.VideoAdapter adapter;
    private EditText titleEt;
    private TextView categoryTv;
    private TextView fileTv;
    /**
     * Both stay null until picked; upload then sends null for the category and for the file name
     * and bytes.
     */
    private String categoryId;
    private Uri fileUri;
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_video_list);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("我的视频");
        setToolbar();
        titleEt = findViewById(R.id.title_et);
        categoryTv = findViewById(R.id.category_tv);
        fileTv = findViewById(R.id.file_tv);
        categoryTv.setOnClickListener(v -> startActivityForResult(new Intent(this, VideoCategorySelectActivity.class), CATEGORY));
        fileTv.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), FILE));
        findViewById(R.id.upload_btn).setOnClickListener(v -> upload());

        mListview = findViewById(R.id.listview);
        adapter = new ViedeosFragment.VideoAdapter(this, new ArrayList<>());
        mListview.setAdapter(adapter);
        mListview.setOnLoadMoreListViewListener(() -> VideoApi.getInstance().mineVideoList(pageNumber, new ProgressSubscriber<>(model -> {
            // Clearing depends on the page number the server reports, so any reload from page 1
            // replaces the list rather than appending to it.
            if (model.getPageNumber() == 1) {
                adapter.cleanData();
            }
            adapter.addData(model.getResults());
            // Compares before incrementing: e.g. with pageNumber 2 and 2 total pages, 2 >= 2 ends
            // loading and pageNumber becomes 3.
            if (pageNumber++ >= model.getTotalPages()) {
                mListview.noMoreData();
            } else {
                mListview.doneMore();
            }
        }, this)));
        mListview.setOnItemLongClickListener((parent, view, position, id) -> {
            VideoSingleDetailModel item = (VideoSingleDetailModel) parent.getAdapter().getItem(position);
            new AlertDialog.Builder(this).setMessage("确定删除“" + item.getTitle() + "”吗？")
                    .setPositiveButton("删除", (dialog, which) -> VideoApi.getInstance().videoDelete(item.getId(), new ProgressSubscriber<>(o -> {
                        // The row is removed locally only after the server confirms, so no reload
                        // is needed.
                        adapter.list.remove(item);
                        adapter.notifyDataSetChanged();
                        Ts.showShortTime("删除成功");
                    }, this)))
                    .setNegativeButton("取消", null).show();
            // Returning true consumes the long press, so no normal item click follows.
            return true;
        });
        // Called last, once the adapter and the load-more listener are in place.
        mListview.activateMoreRefresh();
    }

    private void upload() {
        byte[] file = null;
        if (fileUri != null) {
            // The whole file is read into one byte array; try-with-resources closes the stream
            // even when reading fails.
            try (InputStream in = getContentResolver().openInputStream(fileUri)) {
                file = Okio.buffer(Okio.source(in)).readByteArray();
            } catch (Exception e) {
                Ts.showShortTime("视频读取失败");
                // A read failure stops the upload before any request is made.
                return;
            }
        }
        VideoApi.getInstance().videoUpload(titleEt.getText().toString(), categoryId,
                fileUri == null ? null : fileUri.getLastPathSegment(), file, new ProgressSubscriber<>(o -> {
                    Ts.showShortTime("上传成功");
                    titleEt.setText("");
                    // Resetting to page 1 makes the next response clear the list, so the new video
                    // appears in a fresh listing.
                    pageNumber = 1;
                    mListview.activateMoreRefresh();
                }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result keeps the previous choice.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A category result without an id is ignored, leaving the earlier category in place.
        if (requestCode == CATEGORY && data.getStringExtra("id") != null) {
            categoryId = data.getStringExtra("id");
            categoryTv.setText(data.getStringExtra("name"));
        } else if (requestCode == FILE) {
            fileUri = data.getData();
            // The file's last path segment is shown here and later sent as the upload's file name.
            fileTv.setText(fileUri.getLastPathSegment());
        }
    }
}
