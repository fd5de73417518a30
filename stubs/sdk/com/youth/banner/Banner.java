/* Stand-in for the youth Banner 1.x API (only 2.x, with another API, is served): a paged image banner. */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Pages through its images (shown by the image loader) with the page's title and a "n/total" indicator below. */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView titleView;
    private final TextView indicatorView;
    private ImageLoader imageLoader;
    /**
     * Any style other than 0 shows the "n/total" text, and titles show whenever they are given. In
     * Banner 1.x, style 1 draws circle dots and titles appear only with the title styles.
     */
    private int bannerStyle = 1;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x66000000);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(indicatorView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageInfo(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** 0 hides the "n/total" indicator. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    /**
     * Pages move only on a swipe and stop at the last image. Banner 1.x by default auto-plays
     * every 2 seconds and loops around.
     */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = imageLoader.createImageView(getContext());
                imageLoader.displayImage(getContext(), images.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicatorView.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        showPageInfo(0);
        return this;
    }

    private void showPageInfo(int position) {
        titleView.setText(position < titles.size() ? titles.get(position) : "");
        indicatorView.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
