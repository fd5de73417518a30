/*
 * Shows up to five items as titled circular images, choosing a layout by how many items there are,
 * and reports taps on an image to a listener. setData rebuilds the children from scratch on each
 * call and stores the list, and onClick maps the tapped image back to its position in that list.
 * The two-argument constructor starts with the one-item layout, while the one-argument constructor
 * adds no children until setData runs.
 */
package com.brabenia.associationassistant.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.OnGroupItemLongClickListener;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.List;

public class PuzzleView extends LinearLayout implements View.OnClickListener {

    private View rootView;
    OnGroupItemLongClickListener<AssociationBean> mListener;
    /**
     * The last non-null list passed to setData; onClick reads items from it by position.
     */
    private List<AssociationBean> ruralImpressions;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    /**
     * Reassigned by each setData call; onClick tells images apart by identity against these
     * fields, so they must point at the current layout's views.
     */
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;

    private FragmentActivity activity;

    private TextView mTextView;
    private ImageButton mImageButton;
    private String titleText;
    private float titleTextSize;
    private int titleTextColor;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public PuzzleView(Context context) {
        super(context);
    }


    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this view, so the single-slot layout is visible before any data arrives.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_puzzle_1, this, true);
        textView1 = rootView.findViewById(R.id.tv1);
        imageView1 = rootView.findViewById(R.id.iv1);
        imageView1.setOnClickListener(this);
    }

    public void setPageTitleText(String title) {
        mTextView.setText(title);
    }

    public void setPageTitleTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setPageTitleTextSize(float size) {
        mTextView.setTextSize(size);
    }

    /**
     * Must be set before an image is tapped, as onClick calls it directly. The raw parameter type
     * is stored into the typed field unchecked.
     */
    public void setOnHeaderClickListener(OnGroupItemLongClickListener listener) {
        this.mListener = listener;
    }


    public void setData(List<AssociationBean> ruralImpressions) {
        // A null list is ignored and leaves the current children and stored list as they were.
        if (ruralImpressions == null) return;
        this.ruralImpressions = ruralImpressions;
        // Clears the previous layout so the new one is not added next to it.
        removeAllViews();
        // pick the layout matching the number of items
        switch (Math.min(ruralImpressions.size(), 5)) {
            // Sizes 1 to 5 have a layout, and more than five show the first five. An empty list
            // inflates nothing.
            case 1:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_1, this, true);
                break;
            case 2:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_2, this, true);
                break;
            case 3:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_3, this, true);
                break;
            case 4:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_4, this, true);
                break;
            case 5:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_5, this, true);
                break;
        }
        // Example: seven items give min(7, 5) = 5, so view_puzzle_5 is inflated and all five
        // blocks fill slots 1 to 5 from items 0 to 4; three items give view_puzzle_3 and only the
        // first three blocks run.
        if (ruralImpressions.size() >= 1) {
            textView1 = rootView.findViewById(R.id.tv1);
            imageView1 = rootView.findViewById(R.id.iv1);
            imageView1.setOnClickListener(this);
            textView1.setText(ruralImpressions.get(0).getTitle());
            // The address is the fixed host prefix joined directly to the cover picture value,
            // with no separator added; a null cover picture appends the text null.
            BitmapTools.displayFullUrlCircre(imageView1, "http://img.image-cdn.example/" + ruralImpressions.get(0).getCoverPicture());
        }
        if (ruralImpressions.size() >= 2) {
            textView2 = rootView.findViewById(R.id.tv2);
            imageView2 = rootView.findViewById(R.id.iv2);
            textView2.setText(ruralImpressions.get(1).getTitle());
            imageView2.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView2, "http://img.image-cdn.example/" + ruralImpressions.get(1).getCoverPicture());
        }

        if (ruralImpressions.size() >= 3) {
            textView3 = rootView.findViewById(R.id.tv3);
            imageView3 = rootView.findViewById(R.id.iv3);
            textView3.setText(ruralImpressions.get(2).getTitle());
            imageView3.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView3, "http://img.image-cdn.example/" + ruralImpressions.get(2).getCoverPicture());
        }

        if (ruralImpressions.size() >= 4) {
            textView4 = rootView.findViewById(R.id.tv4);
            imageView4 = rootView.findViewById(R.id.iv4);
            textView4.setText(ruralImpressions.get(3).getTitle());
            imageView4.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView4, "http://img.image-cdn.example/" + ruralImpressions.get(3).getCoverPicture());
        }

        if (ruralImpressions.size() >= 5) {
            textView5 = rootView.findViewById(R.id.tv5);
            imageView5 = rootView.findViewById(R.id.iv5);
            textView5.setText(ruralImpressions.get(4).getTitle());
            imageView5.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView5, "http://img.image-cdn.example/" + ruralImpressions.get(4).getCoverPicture());
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), SingleWebViewActivity.class);
        // Each image reports its slot number minus one as the index, together with the item at
        // that position in the stored list; a click on any other view does nothing.
        if (v == imageView1)
            mListener.onGroupLongClick(0, ruralImpressions.get(0), v);
        else if (v == imageView2) mListener.onGroupLongClick(1, ruralImpressions.get(1), v);
        else if (v == imageView3) mListener.onGroupLongClick(2, ruralImpressions.get(2), v);
        else if (v == imageView4) mListener.onGroupLongClick(3, ruralImpressions.get(3), v);
        else if (v == imageView5) mListener.onGroupLongClick(4, ruralImpressions.get(4), v);

    }
}
