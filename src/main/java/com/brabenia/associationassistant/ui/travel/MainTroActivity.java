/*
 * Travel home screen with two tabs in a ViewPager: tab 0 is a scenic home fragment, and tab 1 is a
 * web view loading an area page built from the "areaId" stored in SPUtils. A page-change listener
 * keeps viewPagerPosition current. The back and share buttons read it: on the web tab, back first
 * walks the web history and share sends the page being viewed. Otherwise back finishes the screen
 * and share sends the area page link.
 */
package com.brabenia.associationassistant.ui.travel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.databinding.ActivityMainTrBinding;
import com.brabenia.associationassistant.ui.webview.WebViewFragment;

// 旅游主界面
public class MainTroActivity extends AppCompatActivity {

    ActivityMainTrBinding binding;
    /**
     * Both fragments are created once with the activity, and the pager adapter hands out these
     * same instances.
     */
    WebViewFragment webViewFragment = new WebViewFragment();
    ScenicHomeFragment homeFragment=new ScenicHomeFragment();
    /**
     * Starts at 0 because the pager opens on its first page; only onPageSelected changes it.
     */
    int viewPagerPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tr);
        binding.btnBack.setOnClickListener(v -> {
            // On the web tab, back steps through the web view's history and closes the screen only
            // when there is nothing to go back to.
            if (viewPagerPosition == 1){
                if (webViewFragment.mWebview.canGoBack()) {
                    webViewFragment.mWebview.goBack();
                } else {
                    finish();
                }
            }else{
                finish();
            }
        });

        binding.vpContent.setAdapter(fragmentPagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        binding.tl.setupWithViewPager(binding.vpContent);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPagerPosition = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.tvShare.setOnClickListener(v ->{
            if (viewPagerPosition == 1){
                // On the web tab the link is the web view's current URL, so what is shared matches
                // the page being viewed.
                ShareUtils.showShare(this, "美丽村镇带你游地区——"+SPUtils.getString("areaName", ""), "美丽村镇——"+SPUtils.getString("areaName", ""), null,
                        webViewFragment.mWebview.getUrl());
            }else{
                // On the scenic tab the link is the area landing page; the area id falls back to
                // "" when it was never saved.
                ShareUtils.showShare(this, "美丽村镇带你游地区——"+SPUtils.getString("areaName", ""), "美丽村镇——"+SPUtils.getString("areaName", ""), null,
                        "http://www.village-tours.example/scenic?areaId="+ SPUtils.getString("areaId", ""));
            }
        });

    }

    FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        // The page count is this array's length, so there are exactly two pages.
        private String[] mTitles = new String[]{"景点  ", "  热门"};

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return homeFragment;
            } else {
                // The URL is built from the stored area id when the pager asks for page 1, and it
                // is passed to the web fragment as its "url" argument.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.village-tours.example/scenic?areaId="+ SPUtils.getString("areaId", ""));
                webViewFragment.setArguments(bundle);
                return webViewFragment;
            }
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    };
}
