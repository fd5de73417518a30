/*
 * Lists the user's certificates in a LoadMoreListView and opens a tapped picture full screen in
 * SpaceImageDetailActivity. The whole list comes from one Api.certificateList call, so paging is
 * switched off with noMoreData before the rows are added. Each picture's click sends the picture
 * URL, the row position and the thumbnail's on-screen rectangle, so the detail screen can start
 * its zoom from where the thumbnail sits.
 */
package com.brabenia.associationassistant.ui.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.certificate.SingleCertificate.SpaceImageDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的证书：点击证书图片放大查看
 */
public class MyCertificatesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("我的证书");
        setToolbar();
        LoadMoreListView listView = findViewById(R.id.listview);
        MyBaseAdapter<MyCertificateBean, View> adapter = new MyBaseAdapter<MyCertificateBean, View>(this, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call and convertView is ignored. Each row
                // therefore gets its own click listener, tied to its own bean and position.
                View view = mInflater.inflate(R.layout.item_mine_image, parent, false);
                MyCertificateBean bean = getItem(position);
                ((TextView) view.findViewById(R.id.name)).setText(bean.getName());
                ImageView image = view.findViewById(R.id.image);
                BitmapTools.display(image, bean.getCoverPicture());
                image.setOnClickListener(v -> {
                    int[] location = new int[2];
                    // getLocationOnScreen fills location with the view's top-left corner in screen
                    // pixels. For example, a thumbnail at x 40, y 600 is sent as locationX 40 and
                    // locationY 600, along with its width and height.
                    v.getLocationOnScreen(location);
                    Intent intent = new Intent(MyCertificatesActivity.this, SpaceImageDetailActivity.class);
                    intent.putExtra("url", bean.getCoverPicture());
                    intent.putExtra("position", position);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", v.getWidth());
                    intent.putExtra("height", v.getHeight());
                    startActivity(intent);
                    // Passing 0, 0 turns off the window transition animation, which leaves the
                    // visible motion to the detail screen.
                    overridePendingTransition(0, 0);
                });
                return view;
            }
        };
        listView.setAdapter(adapter);
        Api.getInstance().certificateList(new BaseSubscriber<List<MyCertificateBean>>() {
            @Override
            public void onNext(List<MyCertificateBean> list) {
                listView.noMoreData();
                adapter.addData(list);
            }
        });
    }
}
