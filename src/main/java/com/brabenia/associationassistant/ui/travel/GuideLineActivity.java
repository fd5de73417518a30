/*
 * Shows the details of one tour route. It reads the route "id" and a placeholder "title" from the
 * intent, requests the route detail through Api, and fills the collapsing toolbar, the data-bound
 * header and a list of the route's scenic spots. Tapping a spot opens ScenicDetailActivity for
 * that spot. Two fields link the callbacks: the scenic-spot list is shared by the adapter, the
 * load callback and the click listener, and the loaded detail is what the share menu item reads.
 * The request's subscription is released in onDestroy.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.ActivityGuideLineBinding;
import com.brabenia.associationassistant.model.ScenRouteDetail;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.umeng.socialize.UMShareAPI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

// 线路详情
public class GuideLineActivity extends BaseActivity {

    ActivityGuideLineBinding binding;
    private CommonAdapter<ScenicSpotEntity> mAdapter;
    /**
     * Null until the detail request succeeds; the share menu item checks it before building the
     * share content.
     */
    private ScenRouteDetail routeDetail;
    /**
     * The same list instance is handed to the adapter, so rows added here appear after
     * notifyDataSetChanged, and the click listener indexes it by adapter position.
     */
    private List<ScenicSpotEntity> scenicSpotEntities;
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_line);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Placeholder shown while loading; the success callback replaces it with the route name.
        binding.toolbar.setTitle(getIntent().getStringExtra("title"));
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Starts empty so the list shows no rows until the detail arrives.
        scenicSpotEntities = new ArrayList<>(0);
        mAdapter = new CommonAdapter<ScenicSpotEntity>(this, R.layout.item_guide_line, scenicSpotEntities) {
            @Override
            protected void convert(ViewHolder holder, ScenicSpotEntity o, int position) {
                // Each row shows the spot's name, its introduction and its cover picture.
                holder.setText(R.id.tv_name, o.getName());
                holder.setText(R.id.tv_detail, o.getIntroduction());
                BitmapTools.show((ImageView) holder.getView(R.id.iv_icon), o.getCoverPicture());
            }
        };
        // Making the toolbar the action bar lets the share menu from onCreateOptionsMenu appear in
        // it.
        setSupportActionBar(binding.toolbar);
        binding.rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is valid for this list because it is the adapter's own data.
                ScenicSpotEntity entity = scenicSpotEntities.get(position);
                Intent intent = new Intent(GuideLineActivity.this, ScenicDetailActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });

        showWaitingDialog(null, "数据加载中");
        // The waiting dialog shown above is dismissed when the detail arrives or the request fails.
        subscription = Api.getInstance().scenicFindRouteDetailV2(getIntent().getStringExtra("id"))
                .subscribe(routeDetail -> {
                    // Storing the detail is what enables the share menu item.
                    GuideLineActivity.this.routeDetail = routeDetail;
                    // The name is set on both the toolbar and the collapsing layout, in white
                    // whether expanded or collapsed.
                    binding.toolbar.setTitle(routeDetail.getScenicRoute().getName());
                    binding.toolbarLayout.setTitle(routeDetail.getScenicRoute().getName());
                    binding.toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
                    binding.toolbarLayout.setExpandedTitleColor(Color.WHITE);
                    binding.setDatamodel(routeDetail.getScenicRoute());
                    // The list is empty before this point, so after addAll it holds exactly the
                    // route's spots.
                    scenicSpotEntities.addAll(routeDetail.getSpots());
                    mAdapter.notifyDataSetChanged();
                    dismissDialog();
                }, e -> {
                    dismissDialog();
                    // On failure the list stays empty and routeDetail stays null, so sharing does
                    // nothing.
                    Ts.showShortTime(e.getMessage());
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending request from calling back into views of a destroyed activity.
        subscription.unsubscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the Umeng share API, which uses it to finish a share
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        switch (menuItemId) {
            // Share returns true even when it does nothing because the detail is not loaded yet.
            case R.id.action_share:
                // Before the detail arrives, or after it failed, there is nothing to share.
                if (routeDetail == null)
                    break;
                // Shares the route name as title, its content text as description, its cover
                // picture, and a web link ending in the route id.
                ShareUtils.showShare(this, routeDetail.getScenicRoute().getName(),
                        routeDetail.getScenicRoute().getContentText(),
                        routeDetail.getScenicRoute().getCoverPicture(),
                        "http://www.village-tours.example/scenic/route?routeId=" + routeDetail.getScenicRoute().getId());
                break;
            // Any other item, the home button included, closes the screen and reports the item as
            // unhandled.
            default:
                finish();
                return false;
        }
        return true;
    }

}
