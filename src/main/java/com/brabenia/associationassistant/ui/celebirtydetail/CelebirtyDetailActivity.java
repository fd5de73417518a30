/*
 * Fetches one celebrity by the "id" intent extra through Api.celebirtyDetail, then fills the
 * layout with the returned cover picture, name, job title, unit and achievement. The
 * ProgressSubscriber gets both the bean callback and this activity. The views are looked up only
 * when the result arrives, so the layout has to be set before the request is made.
 */
package com.brabenia.associationassistant.ui.celebirtydetail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list.CelebirtyListModel;

/**
 * Shows the celebrity named by the "id" extra.
 */
public class CelebirtyDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the list row layout, so every id looked up in the callback must exist in
        // item_celebirty.
        setContentView(R.layout.item_celebirty);
        setTitle("名人详情");
        Api.getInstance().celebirtyDetail(new ProgressSubscriber<CelebirtyListModel.ResultsBean>(bean -> {
            BitmapTools.display((ImageView) findViewById(R.id.icon_iv), bean.getCoverPicture());
            ((TextView) findViewById(R.id.name_tv)).setText(bean.getName());
            ((TextView) findViewById(R.id.jobTitle_tv)).setText(bean.getJobTitle());
            ((TextView) findViewById(R.id.unit_textview)).setText(bean.getUnit());
            ((TextView) findViewById(R.id.achievement_textView)).setText(bean.getAchievement());
        }, this), getIntent().getStringExtra("id"));
    }
}
