/*
 * Shows the user's daily task, contribution task, wallet and coupon figures from the user center
 * call as four rows, and opens the matching screen for the tapped row. The click handler relies on
 * this row order: rows 0 and 1 open React screens by route name, and rows 2 and 3 open a web view
 * with a title and address.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.Arrays;

import butterknife.ButterKnife;

/**
 * 个人服务（任务中心）：谷种、钱包、优惠券，进入每日任务、贡献值任务、钱包和优惠券
 */
public class UserServiceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ButterKnife.bind(this);
        setTitle("个人服务");
        setToolbar();
        ListView listView = findViewById(R.id.listview);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 maps to dailyTaskList and 1 to contributeTaskList; any other position
            // picks between the wallet page (2) and the coupon page (3).
            if (position < 2) {
                startActivity(new Intent(this, MyReactActivity.class)
                        .putExtra("routerName", position == 0 ? "dailyTaskList" : "contributeTaskList"));
            } else {
                startActivity(new Intent(this, SingleWebViewActivity.class).putExtra("title", position == 2 ? "我的钱包" : "我的优惠券")
                        .putExtra("url", position == 2 ? "http://pay.league-portal.example/user" : "http://www.mall-portal.example/member/coupon/list"));
            }
        });
        // Until this answer arrives the list has no adapter, so there are no rows to tap.
        Api.getInstance().userCenter(new BaseSubscriber<UserCenter>() {
            @Override
            public void onNext(UserCenter center) {
                listView.setAdapter(new ArrayAdapter<>(UserServiceActivity.this, android.R.layout.simple_list_item_1, Arrays.asList(
                        "每日任务 " + center.getTodayBean(), "贡献值任务 谷种" + center.getAllBean(),
                        "我的钱包 " + center.getWallet(), "我的优惠券 " + center.getCouponCount())));
            }
        });
    }
}
