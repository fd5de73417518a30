/*
 * A ViewPager whose pages are built straight from a list of top ads. setdata installs a new
 * adapter over the given list. instantiateItem builds each page as a frame holding a
 * center-cropped cover, loaded through BitmapTools.display, with the ad's name laid over its
 * bottom edge. A tap on a page reports that page's position to the listener held in the field, and
 * destroyItem removes pages the pager lets go.
 */
package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.MemberAtricleCategory;

import java.util.List;

/**
 * Carousel of an association's top ads: one page per ad, its cover with its name over it; a tap
 * reports the ad's position.
 */
public class Kanner extends ViewPager {
    /**
     * Read at tap time rather than captured, so it can be set before or after setdata; while it is
     * null, taps do nothing.
     */
    private OnItemClickListener listener;

    public Kanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setdata(final List<MemberAtricleCategory.AdTopsBean> ads) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the list size, so an empty list gives a pager with no
                // pages.
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Every call builds a new page; nothing is reused between positions.
                FrameLayout page = new FrameLayout(getContext());
                ImageView cover = new ImageView(getContext());
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapTools.display(cover, ads.get(position).getCoverPicture());
                page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView name = new TextView(getContext());
                name.setText(ads.get(position).getName());
                // Added after the cover, so the name draws on top of it, full width and only as
                // tall as its text.
                page.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                // The lambda keeps the adapter position, so tapping the third ad reports 2.
                page.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                });
                // The page must be both added to the container and returned, so that
                // isViewFromObject matches it and destroyItem can remove it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
