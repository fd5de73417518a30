/*
 * Opens a hotel page in SingleWebViewActivity when one of three hotel slots in a list row is
 * clicked. Each handler reads the hotel list bound to the row and picks the entry at its fixed
 * position. It appends that entry's domain to the hotel path of a fixed host. The resulting URL
 * goes in the "url" extra, and the activity is started from TestActivityManager's current
 * activity.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.base.TestActivityManager;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHotelBinding;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.List;

public class HotelViewHolder extends RecyclerView.ViewHolder {
    OnChildItemClickListener mOnChildItemClickListener;
    ItemScenicDetailHotelBinding binding;

    public HotelViewHolder(ItemScenicDetailHotelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }
    public void onClickItem1(View v) {
        List<ScenicDetailModel.NearHotelBean> list = binding.getList();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();

        Intent i = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.scenic-portal.example/hotel/" + list.get(0).getDomain();
        i.putExtra("url", url);
        activity.startActivity(i);
    }

    public void onClickItem2(View v) {
        List<ScenicDetailModel.NearHotelBean> list = binding.getList();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();


        Intent i = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.scenic-portal.example/hotel/" + list.get(1).getDomain();
        i.putExtra("url", url);
        activity.startActivity(i);
    }

    public void onClickItem3(View v) {
        List<ScenicDetailModel.NearHotelBean> list = binding.getList();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();


        Intent i = new Intent(activity, SingleWebViewActivity.class);
        // Index 2 means the bound list must hold at least three hotels, or get throws
        // IndexOutOfBoundsException.
        String url = "http://www.scenic-portal.example/hotel/" + list.get(2).getDomain();
        i.putExtra("url", url);
        activity.startActivity(i);
    }
}
