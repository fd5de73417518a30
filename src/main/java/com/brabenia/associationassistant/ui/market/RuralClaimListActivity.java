/*
 * Hosts a TownsClaimListFragment in the content frame, set up for the "special" rural type. The
 * fragment's arguments carry that type and the service name from the launching intent. The stored
 * area id and the intent's service type id are written straight into the fragment's fields before
 * the fragment is placed.
 */
package com.brabenia.associationassistant.ui.market;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;

/**
 * 认领村镇列表
 */
public class RuralClaimListActivity extends BaseActivity {
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;
    private TownsClaimListFragment claimListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        // Binding has to come after setContentView so that content_frag_layout exists in the view
        // tree.
        ButterKnife.bind(this);
        setTitle("认领村镇");
        setToolbar();

        claimListFragment = new TownsClaimListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ruralType","special");
        bundle.putString("serviceName", getIntent().getStringExtra("serviceName"));
        claimListFragment.setArguments(bundle);
        // Falls back to an empty string when no area id has been stored.
        claimListFragment.areaId = SPUtils.getString("areaId", "");
        claimListFragment.serviceTypeId = getIntent().getStringExtra("serviceTypeId");
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),claimListFragment,R.id.content_frag_layout);
    }
}
