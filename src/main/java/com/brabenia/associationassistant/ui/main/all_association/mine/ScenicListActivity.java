/*
 * Lists the user's uploaded scenic spots page by page and uploads a new one. Upload takes two
 * steps: the name typed in the search field is checked, then the photo picker is opened for a
 * result. onActivityResult then sends the name with the first returned photo path. After a
 * successful save, the page counter is reset, the rows are cleared and the list reloads from the
 * first page through the same getData path that the load-more listener uses.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * 景点上传：我上传的景点；填写名称，从相册空间选一张图片后上传
 */
public class ScenicListActivity extends BaseActivity {
    /**
     * Request code that lets onActivityResult tell the photo picker's result apart from others.
     */
    private static final int SELECT_PHOTO = 1;
    private LoadMoreListView listView;
    private MyBaseAdapter<ScenicSpotEntity, View> adapter;
    private EditText etName;
    /**
     * The next page to ask for; it starts at 1 and goes up by one after each page that arrives.
     */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_photo);
        ButterKnife.bind(this);
        setTitle("我的景点");
        setToolbar();
        etName = findViewById(R.id.et_search);
        etName.setHint("景点名称");
        TextView upload = findViewById(R.id.tv_commit);
        upload.setText("选择图片并上传");
        upload.setOnClickListener(v -> {
            // The name is checked before the picker opens, because the save uses the text still in
            // the field when the result comes back.
            if (TextUtils.isEmpty(etName.getText())) {
                Ts.showShortTime("请输入景点名称");
                return;
            }
            startActivityForResult(new Intent(this, PruductPhotoListActivity.class), SELECT_PHOTO);
        });
        listView = findViewById(R.id.listview);
        adapter = new MyBaseAdapter<ScenicSpotEntity, View>(this, new ArrayList<>()) {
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
        getData();
    }

    private void getData() {
        Api.getInstance().mineScenicList(pageNumber, new BaseSubscriber<PageEntiy<ScenicSpotEntity>>() {
            @Override
            public void onNext(PageEntiy<ScenicSpotEntity> page) {
                listView.doneMore();
                adapter.addData(page.getResults());
                // When the page just received is the last one or beyond it, for example page 3 of
                // 3, the list stops asking for more; pageNumber still advances.
                if (page.getPageNumber() >= page.getTotalPages()) listView.noMoreData();
                pageNumber++;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests and a cancelled pick, where data may be null.
        if (requestCode != SELECT_PHOTO || resultCode != RESULT_OK) return;
        ArrayList<String> photos = data.getStringArrayListExtra("photos");
        // Only the first chosen photo is uploaded; an empty or missing list uploads nothing.
        if (photos == null || photos.isEmpty()) return;
        Api.getInstance().mineScenicSave(etName.getText().toString(), photos.get(0), new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Ts.showShortTime("上传成功");
                etName.setText("");
                // Reset before the refresh so that the reload starts again at page 1 on an empty
                // adapter.
                pageNumber = 1;
                adapter.cleanData();
                listView.activateMoreRefresh();
            }
        });
    }
}
