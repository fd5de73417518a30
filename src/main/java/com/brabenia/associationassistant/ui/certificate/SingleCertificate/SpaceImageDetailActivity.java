/*
 * Shows one image full screen and lets the user save it to external storage. onCreate hands
 * SmoothImageView the launching view's size and location from intent extras, calls transformIn(),
 * then loads the image from the URL extra. Back presses from either the key or the system route
 * through onBackPressed(), which runs transformOut() and finishes only when the view reports
 * completion. onPause turns off the system exit animation.
 */
package com.brabenia.associationassistant.ui.certificate.SingleCertificate;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.Ts;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;

public class SpaceImageDetailActivity extends Activity implements View.OnClickListener {

    TextView saveBtn;
    private int mWidth;
    private int mHeight;
    private int mLocationX;
    private int mLocationY;
    private int mPosition;
    private ArrayList<String> mDatas;
    SmoothImageView imageView = null;
    ImageView backView;
    private String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosition = getIntent().getIntExtra("position", 0);

        // Missing extras fall back to 0, so a launch without them gives setOriginalInfo() all
        // zeros.
        mLocationX = getIntent().getIntExtra("locationX", 0);
        mLocationY = getIntent().getIntExtra("locationY", 0);
        mWidth = getIntent().getIntExtra("width", 0);
        mHeight = getIntent().getIntExtra("height", 0);
        setContentView(R.layout.activity_image_detail);
        saveBtn=findViewById(R.id.save_btn);
        saveBtn.setOnClickListener(this);
        imageView = (SmoothImageView) findViewById(R.id.imageView);
        imageView.setOriginalInfo(mWidth, mHeight, mLocationX, mLocationY);

        imageView.transformIn();

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        backView=(ImageView)findViewById(R.id.ic_back);
        backView.setOnClickListener(view -> finish());
        imageUrl=getIntent().getStringExtra("url");
        // The image loads only after the view is set up. imageUrl is kept in a field because the
        // save button reuses it.
        BitmapTools.display(imageView, imageUrl);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the activity stays open until the listener sees
        // mode 2 after transformOut(). Any other mode is ignored.
        imageView.setOnTransformListener(new SmoothImageView.TransformListener() {
            @Override
            public void onTransformComplete(int mode) {
                //mode 2:弹出
                if(mode == 2){
                    finish();

                }
            }
        });
        imageView.transformOut();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isFinishing()){
            // Passing 0, 0 turns off the window exit animation whenever the activity is finishing,
            // so only the image transform is seen.
            overridePendingTransition(0, 0);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the transformOut() path of onBackPressed(), which
        // finishes once the image is back in place.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Stripping the fixed host prefix leaves a relative path. That path names the local file
        // under the external storage root and is also what downloadResources() receives. The field
        // itself is overwritten, so later clicks see the already-stripped path.
        if(imageUrl.contains("http://img.media-host.example/")){
            imageUrl=imageUrl.replace("http://img.media-host.example/","");
        }
        File file=new File(Environment.getExternalStorageDirectory(),imageUrl);
        // An existing file counts as already saved, so no download starts; the toast shows its
        // relative path.
        if(file.exists()){
            Ts.showLongTime("文件下载成功,文件在SD卡:"+imageUrl);
        }else {
            Ts.showLongTime("开始下载");
            // Only completion and error are reported; emitted items are ignored.
            DownloadApi.getInstance().downloadResources(imageUrl, new Subscriber() {
                @Override
                public void onCompleted() {
                    Ts.showShortTime("下载成功");
                }
                @Override
                public void onError(Throwable e) {
                    Ts.showShortTime("下载失败");
                }

                @Override
                public void onNext(Object o) {

                }
            });
        }

    }
}
