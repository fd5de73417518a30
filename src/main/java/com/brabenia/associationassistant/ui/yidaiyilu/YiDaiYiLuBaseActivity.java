/*
 * Shows one of four pre-built fragments in a single container and swaps them with a fragment
 * replace when one of four radio buttons is clicked. On create, and again on each restart, it
 * keeps the persisted areaId and areaName in static fields and writes a fixed area in their place
 * through SPUtils, so code reading those keys while the activity is in use gets that area. Back
 * presses go to the video player first, and all videos are released whenever the activity pauses.
 */
package com.brabenia.associationassistant.ui.yidaiyilu;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.association.list.AssociationsFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticlePresenter;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.mine.MineFragment;
import com.brabenia.associationassistant.ui.webview.WebViewFragment;

/**
 * Hosts four tabs in one container. While it is running, the persisted areaId and areaName are
 * overridden, onStop writes back the earlier values and onRestart overrides them again.
 */
public class YiDaiYiLuBaseActivity extends BaseActivity {

    /**
     * Static, so every instance shares one saved pair; whichever instance last ran onCreate or
     * onRestart decides what onStop writes back.
     */
    private static String areaIdOld;
    private static String areaNameOld;

    /**
     * The tab fragments are created once in onCreate and reused on every click, so returning to a
     * tab puts the same instance back rather than a new one.
     */
    private ArticleFragment articleFragment;
    private WebViewFragment webViewFragment;
    private MineFragment mMineFragment;

    private ViedeosFragment mVideoListFragment;

    private AssociationsFragment associationsFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yidaiyilu_main);

        // Must follow setContentView, because the binding looks up the radio buttons in the
        // inflated layout and routes their clicks to onClick.
        ButterKnife.bind(this);

        setTitle("一带一路");

        // remember the current area so it can be restored in onStop
        areaIdOld = SPUtils.getString("areaId", "");
        areaNameOld = SPUtils.getString("areaName", "");

        SPUtils.saveString("areaId", "8a9afd3b5c8c705b015c9b4324944460");
        SPUtils.saveString("areaName", "一带一路");



        articleFragment = new ArticleFragment();
        // The presenter is attached before the fragment is committed, so it is in place when the
        // fragment is first added.
        articleFragment.setPresenter(new ArticlePresenter(this, articleFragment));
        webViewFragment=new WebViewFragment();
        Bundle bundle=new Bundle();
        bundle.putString("url", "http://www.area-mall.example/areaMall/8a9afd3b5c8c705b015c9b4324944460.html");
        // The page address reaches the fragment through its arguments under the url key.
        webViewFragment.setArguments(bundle);
        mVideoListFragment = new ViedeosFragment();
        associationsFragment=new AssociationsFragment();
        // Filters are set as public fields, all blank except areaId, which matches the fixed area
        // written to SPUtils above.
        associationsFragment.serviceId = "";
        associationsFragment.categoryId = "";
        associationsFragment.startTime = "";
        associationsFragment.endTime = "";
        associationsFragment.areaId = "8a9afd3b5c8c705b015c9b4324944460";
        associationsFragment.keyword = "";


        // The article tab is shown first; onClick swaps in the others later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frag_layout, articleFragment)
                .commit();


    }


    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback once the activity is no longer in front.
        Jzvd.releaseAllVideos();
    }

    /**
     * Example: with area A persisted, onCreate keeps A and writes the fixed area, and onStop
     * writes A back; if another screen then saves B, onRestart keeps B and the next onStop
     * restores B.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // As in onCreate: the area in use while stopped is the one to restore next.
        areaIdOld = SPUtils.getString("areaId", "");
        areaNameOld = SPUtils.getString("areaName", "");
        SPUtils.saveString("areaId", "8a9afd3b5c8c705b015c9b4324944460");
        SPUtils.saveString("areaName", "一带一路");
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Writes back the values captured in onCreate or onRestart.
        SPUtils.saveString("areaId", areaIdOld);
        SPUtils.saveString("areaName", areaNameOld);
    }

    @OnClick({R.id.article_radio_button, R.id.video_radio_button,R.id.association_radio_button,R.id.mall_radio_button})
    public void onClick(View view) {

        // Each case replaces whatever fragment is in the container; an id outside the four cases
        // changes nothing.
        switch(view.getId()){
            case R.id.article_radio_button:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frag_layout, articleFragment)
                        .commit();
                break;
            case R.id.video_radio_button:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frag_layout, mVideoListFragment)
                        .commit();
                break;
            case R.id.mall_radio_button:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frag_layout, webViewFragment)
                        .commit();
                break;
            case R.id.association_radio_button:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frag_layout, associationsFragment)
                        .commit();
                break;
        }

    }
}
