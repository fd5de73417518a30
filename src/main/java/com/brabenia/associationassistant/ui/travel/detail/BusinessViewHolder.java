/*
 * Opens a web page for a nearby business, or for one of its first three products, when the
 * matching view in a list row is clicked. Each handler reads the NearBusinessBean bound to this
 * row and takes the current activity from TestActivityManager. It builds a URL on a fixed host and
 * starts SingleWebViewActivity with that URL in the "url" extra. The handlers accept the clicked
 * View but do not use it, so they depend only on the model bound to this holder.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.base.TestActivityManager;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBusinessBinding;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class BusinessViewHolder extends RecyclerView.ViewHolder {
    OnChildItemClickListener mOnChildItemClickListener;
    ItemScenicDetailBusinessBinding binding;

    /**
     * Keeps the binding so that each handler reads the model bound to the row at click time, not
     * at construction time.
     */
    public BusinessViewHolder(ItemScenicDetailBusinessBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    //商家details
    public void onBusinessClickItem(View v) {
        ScenicDetailModel.NearBusinessBean nearBusinessBean = binding.getModel();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();
        Intent i = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.scenic-portal.example/" + nearBusinessBean.getDomain() + ".html";
        i.putExtra("url", url);
        activity.startActivity(i);


    }

    public void onProductClickItem1(View v) {
        ScenicDetailModel.NearBusinessBean nearBusinessBean = binding.getModel();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();
        Intent i = new Intent(activity, SingleWebViewActivity.class);
        // Each product handler uses a fixed index (0, 1 or 2), so the products list must hold at
        // least that many entries plus one, or get throws.
        String url = "http://www.scenic-portal.example/product/" + nearBusinessBean.getProducts().get(0).getId() + ".html";
        i.putExtra("url", url);
        activity.startActivity(i);
    }

    public void onProductClickItem2(View v) {
        ScenicDetailModel.NearBusinessBean nearBusinessBean = binding.getModel();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();
        Intent i = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.scenic-portal.example/product/" + nearBusinessBean.getProducts().get(1).getId() + ".html";
        i.putExtra("url", url);
        activity.startActivity(i);
    }

    public void onProductClickItem3(View v) {
        ScenicDetailModel.NearBusinessBean nearBusinessBean = binding.getModel();
        Activity activity = TestActivityManager.getInstance().getCurrentActivity();
        Intent i = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.scenic-portal.example/product/" + nearBusinessBean.getProducts().get(2).getId() + ".html";
        i.putExtra("url", url);
        activity.startActivity(i);
    }
}
