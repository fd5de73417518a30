/*
 * Shows a scenic spot's detail page. On creation it builds a header and a four-group list filled
 * with placeholder rows, then requests the spot detail using the "id" intent extra. When the
 * response arrives, it replaces those rows, the header bindings and the picture banner. The stored
 * model gates most actions: map routing, the homepage, the hotel and shop pages, sharing and the
 * tour guide either do nothing or show a wait message until it is set. After the response, a
 * one-shot location fix computes the straight-line distance to the spot; that distance goes into
 * the map row and is passed to the tour guide. The activity is also the navigation page's
 * callback: it forwards spoken text to a TTS controller and starts GPS navigation once a route is
 * calculated.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapNaviLocation;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.TestActivityManager;
import com.brabenia.associationassistant.base.utils.GlideImageLoader;
import com.brabenia.associationassistant.base.utils.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ActivityScenicDetailBinding;
import com.brabenia.associationassistant.databinding.HeaderScenicDetailBinding;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.ItemModel;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.travel.AmapTTSController;
import com.brabenia.associationassistant.ui.travel.TourGuideActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ScenicDetailActivity extends AppCompatActivity implements INaviInfoCallback {

    private static final int ITEM_VIEW_COUNT = 2;

    private static final int ITEM_TYPE_TEXT_VIEW = 1;
    private static final int ITEM_TYPE_WEB_VIEW = 2;
    private static final String TAG = "SlideConfictActivity";
    /**
     * Built around the header binding and given the shared itemModels list in initData; every list
     * change below ends with a notifyDataSetChanged on it.
     */
    private ScenicDetailAdapter adapter;
    /**
     * Singleton TTS controller, initialised in onCreate and released in onDestroy; the navigation
     * page's spoken text goes through it.
     */
    private AmapTTSController amapTTSController;
    ActivityScenicDetailBinding binding;
    /**
     * Null until the detail response arrives, and stays null if the request fails; every handler
     * that reads it checks it first or runs only after the response.
     */
    ScenicDetailModel model;
    HeaderScenicDetailBinding headerScenicDetailBinding;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created only in initLocation, after the detail response, so it is null before then;
     * onDestroy checks for that.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Straight-line distance in metres from the last successful fix to the spot; it stays 0 until
     * a fix succeeds and is what the tour guide receives.
     */
    private float distance;
    /**
     * 高德地图
     */
    protected AMapNavi mAMapNavi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scenic_detail);
        binding.toollayout.toolbar.setNavigationOnClickListener(v -> finish());
        // Inflated without a parent because the adapter places it as the list header rather than
        // the activity layout.
        headerScenicDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_scenic_detail, null, false);
        headerScenicDetailBinding.kannerBanner.setImageLoader(new GlideImageLoader());
        setSupportActionBar(binding.toollayout.toolbar);
        setTitle("景点详情");

        adapter = new ScenicDetailAdapter(headerScenicDetailBinding, getLayoutInflater());
        // Group positions match the itemModels order set in initData: 0 is the info rows, 1 the
        // content page, 2 nearby hotels, 3 local business.
        adapter.setOnChildItemClickListener((groupPosition, childPosition, parentItemModel, childItemModel) -> {
            // Child positions in group 0 are one ahead of the sub-item list, so child 1 is the
            // first sub-item. Matching by name keeps each branch right even after the response
            // drops the homepage or ticket rows and the indices shift.
            if (groupPosition == 0 && childPosition > 0) {
                ItemModel model = (ItemModel) itemModels.get(0).getSubItems().get(childPosition - 1);
                if ("景点地图".equals(model.getName())) {
                    if (this.model == null) {
                        Ts.showShortTime("请稍等，获取数据中");
                    } else {
                        // Opens the navigation route page with no start or waypoint and the spot
                        // as a driving destination; this activity receives its callbacks.
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null, null, new Poi(this.model.getScenicSpot().getName(), new LatLng(this.model.getScenicSpot().getLatitude(), this.model.getScenicSpot().getLongitude()), ""), AmapNaviType.DRIVER), this);
                    }
                } else if ("景点地址".equals(model.getName()) || "景点地图".equals(model.getName())) {
                } else if ("商家主页".equals(model.getName())) {
                    // With no model or an empty homepage URL, the tap is ignored.
                    if (this.model == null || TextUtils.isEmpty(this.model.getScenicSpot().getUrl()))
                        return;
                    Intent intent = new Intent(this, SingleWebViewActivity.class);
                    intent.putExtra("url", this.model.getScenicSpot().getUrl());
                    startActivity(intent);
                } else if ("景点排名".equals(model.getName())) {
                    // The "routerName" extra selects which screen the React activity shows.
                    Intent intent = new Intent(this, MyReactActivity.class);
                    intent.putExtra("routerName", "townImpressionScenic");
                    startActivity(intent);
                } else if ("景点门票".equals(model.getName())) {

                }
            } else if (groupPosition == 1) {
                // The sheet's pages are launched from the activity the manager reports as current,
                // not necessarily this one.
                Activity currentActivity = TestActivityManager.getInstance().getCurrentActivity();
                // Sheet items 0 to 3 each open a different feedback page, with the spot id from
                // the intent appended as scenicSpotId.
                new AlertView("景点纠错", null, "取消", null, new String[]{"图片纠错", "文字纠错", "地图位置", "景点关闭"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Intent intent = new Intent(currentActivity, SingleWebViewActivity.class);
                        if (position == 0) {
                            intent.putExtra("url", "http://feedback.example/scenic/spot/correct/pics?scenicSpotId=" + getIntent().getStringExtra("id"));
                            currentActivity.startActivity(intent);
                        } else if (position == 1) {
                            intent.putExtra("url", "http://feedback.example/scenic/spot/correct/content?scenicSpotId=" + getIntent().getStringExtra("id"));
                            currentActivity.startActivity(intent);
                        } else if (position == 2) {
                            intent.putExtra("url", "http://feedback.example/scenic/spot/correct/location?scenicSpotId=" + getIntent().getStringExtra("id"));
                            currentActivity.startActivity(intent);
                        } else if (position == 3) {
                            intent.putExtra("url", "http://feedback.example/scenic/spot/correct/close?scenicSpotId=" + getIntent().getStringExtra("id"));
                            currentActivity.startActivity(intent);
                        }

                    }
                }).show();
            } else if (groupPosition == 2 && this.model != null) {
                Activity currentActivity = TestActivityManager.getInstance().getCurrentActivity();
                Intent intent = new Intent(currentActivity, SingleWebViewActivity.class);
                // Reads this.model, so it does nothing before the detail response has arrived.
                intent.putExtra("url", "http://www.portal.example/hotel/list?lon=" + this.model.getScenicSpot().getLongitude() + "&lat=" + this.model.getScenicSpot().getLatitude() + "&property=hotelDistance&direction=asc");
                currentActivity.startActivity(intent);
            } else if (groupPosition == 3 && this.model != null) {
                // The area id of the spot becomes the areaTreePath filter on the shop list page.
                Activity currentActivity = TestActivityManager.getInstance().getCurrentActivity();
                Intent intent = new Intent(currentActivity, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.portal.example/m/shop?categoryTreePath=&areaTreePath=" + this.model.getScenicSpot().getAreaId() + "&businessType=&property=&name=");
                currentActivity.startActivity(intent);
            }
        });

        // One controller per application context; init must run before any navigation text is
        // forwarded to it.
        amapTTSController = AmapTTSController.getInstance(getApplicationContext());
        amapTTSController.init();

        // 在后台线程获取导航实例
        // The worker is released once the instance is fetched, which ends its thread.
        Scheduler.Worker naviWorker = Schedulers.newThread().createWorker();
        // Fetching the navigation instance off the main thread means mAMapNavi may still be null
        // for a short time after onCreate returns.
        naviWorker.schedule(new Action0() {
            @Override
            public void call() {
                mAMapNavi = AMapNavi.getInstance(getApplicationContext());
                naviWorker.unsubscribe();
            }
        });


        // initView must run before initData, because the adapter has to be attached to the
        // recycler view before initData fills it and notifies it.
        initView();
        initData();
        // The checkbox toggles itself before this runs. A user who is not logged in gets it
        // unchecked again, and no request is made.
        headerScenicDetailBinding.cbFavorite.setOnClickListener(v -> {
            if (!UserModel.getInstant().isLogin()) {
                Ts.showShortTime("您还没有登录，请登录后操作");
                headerScenicDetailBinding.cbFavorite.setChecked(false);
            } else
                Api.getInstance().favoriteSaveOrCancel(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The click toggled the box; it goes back to the state the server keeps.
                        headerScenicDetailBinding.cbFavorite.setChecked(!headerScenicDetailBinding.cbFavorite.isChecked());
                        Ts.showShortTime(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                }, getIntent().getStringExtra("id"), "scenic");
        });
        // Each tap sends the spot id for the upvote; only a failed request reverses the toggle the
        // tap made, as with favorites.
        headerScenicDetailBinding.cbUptimes.setOnClickListener(v -> Api.getInstance().townImpressionUpTimes(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                headerScenicDetailBinding.cbUptimes.setChecked(!headerScenicDetailBinding.cbUptimes.isChecked());
                Ts.showShortTime(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
            }
        }, getIntent().getStringExtra("id")));
        headerScenicDetailBinding.cbComment.setOnClickListener(v -> {
            Intent intent = new Intent(ScenicDetailActivity.this, SingleWebViewActivity.class);
            // The comment page is keyed by the spot id from the intent, so it opens even before
            // the detail response.
            intent.putExtra("url", "http://www.portal.example/scoreComment?scoreCommentThingType=SCENIC&scoreCommentThingId=" + getIntent().getStringExtra("id"));
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, including the toolbar home action, closes the activity; the super call's
        // result is returned in both cases.
        if (item.getItemId() == R.id.action_share) {
            String url = "http://www.share.example/scenic/spot?spotId=" + getIntent().getStringExtra("id");
            // Before the detail arrives, or after it failed, there is nothing to share.
            if (model != null)
                ShareUtils.showShare(this, model.getScenicSpot().getName(), "美丽村镇带你游地区——" + model.getScenicSpot().getName(), model.getScenicSpot().getCoverPicture(), url);
        } else
            finish();

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shared list behind the adapter. Its four top-level entries are fixed at indices 0 to 3, and
     * the response handler and location listener edit them in place.
     */
    private ArrayList<ItemModel> itemModels = new ArrayList<>();

    /**
     * Fills placeholder rows first so the list renders at once, then requests the detail and
     * rewrites those rows when the response arrives.
     */
    private void initData() {
        ItemModel itemModel = new ItemModel("header", "未知");
        List<ItemModel> subItems = new ArrayList<>();
        subItems.add(new ItemModel("景点地图", "距离目的地56.3km"));
        subItems.add(new ItemModel("景点地址", "未知"));
        subItems.add(new ItemModel("商家主页", "未知"));
        subItems.add(new ItemModel("景点排名", "未知"));
        subItems.add(new ItemModel("景点门票", "未知"));
        itemModel.setSubItems(subItems);
        itemModels.add(itemModel);
        // Index 1 holds the content page URL; it starts empty and is replaced once the response
        // arrives.
        itemModels.add(new ItemModel("url", ""));
        itemModels.add(new ItemModel("附近酒店", "http://www.baidu.com", new ArrayList(0)));
        itemModels.add(new ItemModel("当地热销", "http://www.baidu.com", new ArrayList(0)));
        adapter.datalists = itemModels;
        adapter.notifyDataSetChanged();
        // The progress subscriber is given this activity as its context; only onNext is handled
        // here.
        Api.getInstance().scenicDetail(new ProgressSubscriber<ScenicDetailModel>(new SubscriberOnNextListener<ScenicDetailModel>() {
            @Override
            public void onNext(ScenicDetailModel model) {
                // The model must be stored before initLocation runs, because the location listener
                // reads its coordinates.
                ScenicDetailActivity.this.model = model;
                binding.setModel(model);
                initLocation();
                List<String> urls = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // Each spot picture supplies one banner image and one title, so both lists always
                // have the same length.
                for (AdTopsBean bean : model.getScenicSpotPics()) {
                    urls.add(bean.getCoverPicture());
                    titles.add(bean.getTitle());
                }
                headerScenicDetailBinding.cbFavorite.setChecked(ScenicDetailActivity.this.model.isHasFavorite());
                headerScenicDetailBinding.cbUptimes.setChecked(ScenicDetailActivity.this.model.isHasUpTimes());
                headerScenicDetailBinding.kannerBanner.setBannerStyle(3);
                // The banner is started only when the response has at least one picture; otherwise
                // it is left unstarted.
                if (urls.size() > 0 && titles.size() > 0) {
                    headerScenicDetailBinding.kannerBanner.setImages(urls);
                    headerScenicDetailBinding.kannerBanner.setBannerTitles(titles);
                    headerScenicDetailBinding.kannerBanner.start();
                }
                headerScenicDetailBinding.setModel(model);
                // The info rows are rebuilt rather than edited. The map row's text resets here and
                // is filled in later by the location listener.
                List<ItemModel> subItems = new ArrayList<>();
                subItems.add(new ItemModel("景点地图", "未知"));
                String address = model.getScenicSpot().getAddress();
                subItems.add(new ItemModel("景点地址", address));
                // A homepage row is added only when the name has more than one character, so a
                // null, empty or single-character name omits it.
                if (model.getScenicSpot().getUrlName() != null && model.getScenicSpot().getUrlName().length() > 1) {
                    String urlName = model.getScenicSpot().getUrlName();
                    subItems.add(new ItemModel("商家主页", urlName));
                }
                // For example, a sort number of 3 gives "第3名".
                String sort = "第" + model.getScenicSpot().getSortNo() + "名";
                subItems.add(new ItemModel("景点排名", sort));
                // A ticket row appears only for a positive price, shown divided by 100; for
                // example, 2550 becomes "￥ 25.5".
                if (model.getScenicSpot().getPrice() > 0) {
                    double price = model.getScenicSpot().getPrice();
                    String ticket = "￥ " + (price / 100);
                    subItems.add(new ItemModel("景点门票", ticket));
                }
                itemModels.get(0).setSubItems(subItems);
                // Index 1 becomes the spot's content page, keyed by the intent id.
                itemModels.set(1, new ItemModel("url",
                        "http://www.share.example/scenic/spot/content?spotId=" + getIntent().getStringExtra("id")));
                // The whole hotel list is added as one element of the group's sub-items, and only
                // when it has entries.
                List nearHotel = new ArrayList<>();
                nearHotel.add(model.getNearHotel());
                if (model.getNearHotel().size() > 0)
                    itemModels.get(2).getSubItems().addAll(nearHotel);
                // The business group's sub-items are replaced outright by the response list.
                itemModels.get(3).setSubItems(model.getNearBusiness());

                adapter.notifyDataSetChanged();
            }
        }, this), getIntent().getStringExtra("id"));
    }

    private void initView() {
        // Draws a one-pixel light-grey divider inset 20 from the start between list rows.
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration
                .Builder(this)
                .color("#E5E5E5")//也可以通过获取Resource Id 来设置
                .paddingStart(20)
                .thickness(1)
                .create();
        binding.recyclerView.addItemDecoration(itemDecoration);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.toollayout.toolbar.setNavigationOnClickListener(v -> finish());

        // Tapping the name opens the same driving route page as the map row, once the model
        // exists.
        headerScenicDetailBinding.tvName.setOnClickListener(v -> {
            if (model == null) {
                Ts.showShortTime("请稍等，获取数据中");
            } else
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(null, null, new Poi(model.getScenicSpot().getName(), new LatLng(model.getScenicSpot().getLatitude(), model.getScenicSpot().getLongitude()), ""), AmapNaviType.DRIVER), this);
        });
        // The tour guide receives the spot's text, name, coordinates, cover picture and the last
        // computed distance, which is 0 if no fix has succeeded.
        headerScenicDetailBinding.fabVisit.setOnClickListener(v -> {
            if (model == null || model.getScenicSpot() == null) {
                Ts.showShortTime("景点信息不存在");
                return;
            }
            Intent intent = new Intent(ScenicDetailActivity.this, TourGuideActivity.class);
            intent.putExtra("content", model.getScenicSpot().getContentText());
            intent.putExtra("name", model.getScenicSpot().getName());
            intent.putExtra("latitude", model.getScenicSpot().getLatitude());
            intent.putExtra("longitude", model.getScenicSpot().getLongitude());
            intent.putExtra("distance", distance);
            intent.putExtra("coverPicture", model.getScenicSpot().getCoverPicture());
            startActivity(intent);
        });

    }


    /**
     * Called once per detail response. It requests a single, latest, low-power fix, and its
     * listener turns that fix into the map row's distance text.
     */
    public void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();

        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationOption.setOnceLocationLatest(true);

        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A failed fix (error code other than 0) carries no position; the row keeps its text.
                if (aMapLocation.getErrorCode() != 0)
                    return;
                // The model is set before this listener is registered, so its coordinates are
                // available here.
                LatLng endLatlng = new LatLng(model.getScenicSpot().getLatitude(), model.getScenicSpot().getLongitude());
                LatLng currentLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The result is the straight-line distance in metres between the fix and the spot.
                distance = AMapUtils.calculateLineDistance(currentLatlng, endLatlng);
                // The cast applies before the division, so kilometres are truncated: 56300.7 m
                // becomes 56300 and shows as 56KM. Exactly 1000 m stays on the metre branch and
                // shows as 1000M.
                if (distance > 1000) {
                    ((ItemModel) itemModels.get(0).getSubItems().get(0)).setValue("距离您当前位置" + (int) distance / 1000 + "KM");
                } else
                    ((ItemModel) itemModels.get(0).getSubItems().get(0)).setValue("距离您当前位置" + (int) distance + "M");

                // The row object is edited in place, so only a notify is needed to show the new
                // text.
                adapter.notifyDataSetChanged();
            }
        });
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onGetNavigationText(String tts) {
        // 使用自定义TTS播报
        amapTTSController.onGetNavigationText(tts);
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onArriveDestination(boolean isEmulatorNavi) {

    }

    @Override
    public void onStartNavi(int type) {
    }


    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }


    @Override
    public void onStopSpeaking() {
        mlocationClient.stopLocation();
        amapTTSController.stopSpeaking();
    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (amapTTSController != null) {
            amapTTSController.destroy();
        }
    }

    @Override
    public void onBroadcastModeChanged(int mode) {
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onNaviDirectionChanged(int arg0) {

    }

    @Override
    public void onDayAndNightModeChanged(int arg0) {

    }

}
