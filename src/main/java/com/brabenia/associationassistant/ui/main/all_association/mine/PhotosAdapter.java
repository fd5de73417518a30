/*
 * Shows one photo per row with its name and image. A photo whose usable flag is set is drawn on a
 * translucent grey background to mark it as selected; the others are drawn on white.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.model.PhotoModel;

import java.util.ArrayList;

/**
 * 相册空间的图片，选中的图片显示灰色背景
 */
public class PhotosAdapter extends MyBaseAdapter<PhotoModel, View> {

    public PhotosAdapter(Context context, ArrayList list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so convertView is not reused.
        View view = mInflater.inflate(R.layout.item_mine_image, parent, false);
        PhotoModel photo = getItem(position);
        ((TextView) view.findViewById(R.id.name)).setText(photo.getName());
        BitmapTools.display(view.findViewById(R.id.image), photo.getPath());
        view.setBackgroundColor(photo.getIsUsable() ? 0xAAAAAAAA : Color.WHITE);
        return view;
    }
}
