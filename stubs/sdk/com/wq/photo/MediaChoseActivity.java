/* Stand-in for the mediachoose photo picker (com.wq.photo, not served): picks images from the device media store. */
package com.wq.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wq.photo.widget.PickConfig;

import java.util.ArrayList;

/**
 * The device's images, newest first, in a grid. In single-pick mode a tap returns that image; otherwise taps
 * select up to the maximum and the bar returns them. The paths come back in the "data" extra.
 */
public class MediaChoseActivity extends Activity {
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private TextView bar;
    private int maxPickSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean single = intent.getIntExtra(PickConfig.EXTRA_PICK_MODE, PickConfig.MODE_SINGLE_PICK) == PickConfig.MODE_SINGLE_PICK;
        maxPickSize = intent.getIntExtra(PickConfig.EXTRA_MAX_SIZE, 9);
        int actionBarColor = intent.getIntExtra(PickConfig.EXTRA_ACTIONBAR_COLOR, 0);
        int statusBarColor = intent.getIntExtra(PickConfig.EXTRA_STATUSBAR_COLOR, 0);
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        loadImages();

        bar = new TextView(this);
        bar.setBackgroundColor(actionBarColor != 0 ? actionBarColor : Color.DKGRAY);
        bar.setTextColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(0, 24, 0, 24);
        bar.setText(images.isEmpty() ? "没有图片" : "选择图片");
        bar.setOnClickListener(v -> {
            if (!chosen.isEmpty()) {
                finishWith(chosen);
            }
        });
        GridView grid = new GridView(this);
        grid.setNumColumns(intent.getIntExtra(PickConfig.EXTRA_SPAN_COUNT, 3));
        grid.setAdapter(new ArrayAdapter<String>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                int size = parent.getWidth() / Math.max(1, ((GridView) parent).getNumColumns());
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setAlpha(chosen.contains(images.get(position)) ? 0.4f : 1f);
                Glide.with(MediaChoseActivity.this).load(images.get(position)).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (single) {
                ArrayList<String> one = new ArrayList<>();
                one.add(path);
                finishWith(one);
                return;
            }
            if (chosen.remove(path) || chosen.size() < maxPickSize && chosen.add(path)) {
                view.setAlpha(chosen.contains(path) ? 0.4f : 1f);
                bar.setText("完成(" + chosen.size() + "/" + maxPickSize + ")");
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // no permission to read the media store: nothing to pick
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("data", paths));
        finish();
    }
}
