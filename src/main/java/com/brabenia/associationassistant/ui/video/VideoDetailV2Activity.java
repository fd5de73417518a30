/*
 * Hosts a video page with a player at the top and three tabbed pages (introduction, comments and
 * cooperation) in a ViewPager. onCreate reads the video id from the intent, builds the pages and
 * requests the video detail; on success it starts playback and hands the model to every page.
 * Separately, the introduction page's WebView posts its stripped text to handler. Speech starts
 * only once the page text, active playback and the model's voice flag are all present; this is
 * checked both when the detail loads and when the text arrives. Pausing stops speech and releases
 * the players, and destroying tears down the speech controller.
 */
package com.brabenia.associationassistant.ui.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.ui.travel.AmapTTSController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailV2Activity extends AppCompatActivity {

    @BindView(R.id.custom_videoplayer)
    JzvdStd jzVideoPlayerStandard;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    String imagepath;
    String id;
    VideoDetailModel videoBean;
    VideoContentPagerAdapgter adapgter;
    /**
     * Set once page text has been received through the handler.
     */
    private boolean isDetailOk = false;
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_detail_v2);
        ButterKnife.bind(this);
        imagepath = getIntent().getStringExtra("completeImg");
        id = getIntent().getStringExtra("id");
        backBtn.setOnClickListener(v -> {
            finish();
        });
        // Initialised before the detail request, so the controller exists by the time
        // playDeatilText is first reached.
        amapTTSController = AmapTTSController.getInstance(App.getContext());
        amapTTSController.init();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
        // videoId is set before the pager creates the fragment's view, which needs the id to build
        // its URLs.
        videoDetailFragment.videoId = id;
        fragments.add(videoDetailFragment);
        titles.add("介绍");
        VideoCommentFragment videoCommentFragment = new VideoCommentFragment();
        videoCommentFragment.videoId = id;
        fragments.add(videoCommentFragment);
        titles.add("评论");

        VideolgGeneralizeFragment generalizeFragment = new VideolgGeneralizeFragment();
        fragments.add(generalizeFragment);
        titles.add("合作");


        // The fragment order must match the title order, because each title's index selects the
        // page at the same index.
        adapgter = new VideoContentPagerAdapgter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapgter);
        mTabLayout.setupWithViewPager(mViewPager);


        // The id is appended as a query string to the media path. The success callback assigns
        // videoBean before it sets isPlaying, and playDeatilText relies on that order.
        VideoApi.getInstance().videoDetail(id).subscribe(video -> {
            videoBean = video;
            jzVideoPlayerStandard.setUp(videoBean.getCompletePath() + "?" + id, null, JzvdStd.SCREEN_WINDOW_NORMAL);
            BitmapTools.display(jzVideoPlayerStandard.thumbImageView, videoBean.getCompleteImg());
            videoDetailFragment.setVideoBean(videoBean);
            videoCommentFragment.setVideoBean(videoBean);
            generalizeFragment.setVideoBean(videoBean);
            jzVideoPlayerStandard.startVideo();
            isPlaying = true;
            // Covers the case where the page text arrived before the detail.
            playDeatilText();
        }, e -> Ts.showShortTime(e.getMessage()));
    }



    /**
     * Serves the pre-built fragments by index; getCount follows the fragment list, so the title
     * list must be at least as long.
     */
    static class VideoContentPagerAdapgter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;

        List<String> list = new ArrayList<>();

        public VideoContentPagerAdapgter(FragmentManager fm, List<Fragment> fragments, List<String> list) {
            super(fm);
            this.fragments = fragments;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onBackPressed() {
        // The call returns true when the player consumed the back press, for example by leaving
        // fullscreen, and the activity then stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        amapTTSController.stopSpeaking();
        JzvdStd.releaseAllVideos();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        amapTTSController.stopSpeaking();
        amapTTSController.destroy();
    }
/***********************************以下是视频描述语音播放*************************************/
    // 语音播报的Controller
    AmapTTSController amapTTSController;
    String videoDetailStr;
    private boolean isPlaying = false;
    /**
     * Created on the main thread, so messages from the JavaScript bridge are handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 网页内容可能早于视频详情返回
            if (videoBean == null || videoBean.isVoicePlaying()) {
                // Text is accepted while the model is still unknown or while its voice flag is on;
                // once the model is loaded with the flag off, the message is dropped.
                isDetailOk = true;
                videoDetailStr = msg.getData().getString("videoDetail");
                playDeatilText();
            }

        }
    };
    private void playDeatilText() {
        // isPlaying is set only after videoBean is assigned, so when the text arrives first this
        // check stops at isPlaying and never reads the null model. Example: the text arrives first
        // and is stored, isPlaying is false, and nothing is spoken; the detail then loads, sets
        // isPlaying and calls this again, which speaks the text.
        if (isDetailOk && isPlaying && videoBean.isVoicePlaying()) {
            amapTTSController.onGetNavigationText(videoDetailStr);
            // 分块输出日志
            String[] strArray = StringUtils.stringSpilt(videoDetailStr, 1000);
            for (int i = 0; i < strArray.length; i++) {
                ML.e(strArray[i]);
            }
        }
    }
}
