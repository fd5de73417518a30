/*
 * Shows a screen of four entries, each of which opens SingleWebViewActivity on a fixed
 * member-portal page passed under the "url" extra. ButterKnife.bind attaches the click handling,
 * and onClick then picks the page from the clicked view's id.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

/**
 * 我的活动
 */
public class ActivitysActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up the four
        // clickable ids in the inflated layout and throws if any is absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitys);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("我的活动");
        setToolbar();
    }

    /**
     * Every id listed here must exist in activity_activitys. Adding an entry means adding its id
     * here and a matching case below, since each case builds its own Intent with only the page
     * address as an extra.
     */
    @OnClick({R.id.linear_layout_crowdordering, R.id.linear_layout_mine, R.id.linear_layout_free, R.id.linear_layout_experience})
    public void onClick(View view) {
        // An id outside the four cases falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.linear_layout_crowdordering://拼团订单
                Intent intent = new Intent(this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.member-portal.example/member/order/putTogether/list");
                startActivity(intent);
                break;
            case R.id.linear_layout_mine:
                Intent intent1 = new Intent(this, SingleWebViewActivity.class);
                intent1.putExtra("url", "http://www.member-portal.example/member/businessActivities/receive/list");
                startActivity(intent1);
                break;
            case R.id.linear_layout_free://免费领取
                Intent intent2 = new Intent(this, SingleWebViewActivity.class);
                intent2.putExtra("url", "http://www.member-portal.example/member/freeProduct/order/list");
                startActivity(intent2);
                break;
            case R.id.linear_layout_experience://体验活动
                Intent intent3 = new Intent(this, SingleWebViewActivity.class);
                intent3.putExtra("url", "http://www.member-portal.example/member/experienceEvent/list");
                startActivity(intent3);
                break;
        }
    }
}
