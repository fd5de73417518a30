/*
 * Shows the launcher screen, which finds the device's current area before opening the main screen.
 * Each onStart asks the AMap client for one location fix. onLocationChanged turns a good fix into
 * a reverse-geocode query, and that callback trims the district, city and township names and asks
 * the server through Api.areaLikeName for a matching AreaModel. The last area received is kept in
 * the areaModel field and shown on btnStatus. The click handler reads that field to save the area
 * and open MainActivity, or asks the user to wait while it is still null.
 */
package com.brabenia.associationassistant.ui.luncher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.CitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import rx.Subscriber;

public class LauncherActivity extends AppCompatActivity implements AMapLocationListener {
    private static final String TAG  = LauncherActivity.class.getName();
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    private static final int REQUEST_CODE_SETTING    = 300;
    private static final int REQUEST_TO_MINE_ASSOCIATION    = 100;
    private static final int REQUEST_TO_ALL_ASSOCIATION    = 101;

    @BindView(R.id.tv_title)
    TextView    tvTitle;
    @BindView(R.id.tv_status)
    TextView    tvStatus;
    @BindView(R.id.btn_main)
    Button    btnMain;
    @BindView(R.id.btn_otherCity)
    Button    btnOtherCity;
    @BindView(R.id.btn_status)
    Button    btnStatus;
    /**
     * Stays null until the first area lookup delivers. onClick treats null as "location not
     * finished yet".
     */
    private AreaModel areaModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luncher);
        // Binding must come after setContentView, because the views are looked up in the window's
        // decor view. The client created next must exist before onStart calls startLocation.
        ButterKnife.bind(this);

        //初始化AMapLocationClient类对象
        mlocationClient = new AMapLocationClient(this);
    }

    /**
     * Asks for a single fix and routes the result to onLocationChanged. It runs on every onStart,
     * so coming back to this screen asks for a fresh fix, which may replace the area already
     * shown.
     */
    public void startLocation(){
        //设置定位回调监听
        mLocationOption.setHttpTimeOut(9000);
        mLocationOption.setNeedAddress(true);
        mlocationClient.setLocationListener(this);
        //初始化定位参数

        //设置定位模式为Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //只定位一次，并设置定位参数。
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 is treated as a fix. Any other code is just logged, and status
            // text and areaModel stay as they were. Because the request is one-shot, nothing
            // retries until the next onStart.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                GeocodeSearch      mGeocoderSearch = new GeocodeSearch(this);
                GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        // 1000 is AMap's success code; a failed search brings no address.
                        if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) {
                            return;
                        }
                        // replace removes every occurrence of the suffix characters, not only a
                        // trailing one, so a name that contains them in the middle also loses them
                        // before the lookup.
                        String district = result.getRegeocodeAddress().getDistrict().replace("区", "");
                        String city     = result.getRegeocodeAddress().getCity().replace("市", "");
                        String townName = result.getRegeocodeAddress().getTownship().replace("镇", "").replace("街道", "");
                        Api.getInstance().areaLikeName(district, city, townName, new Subscriber<AreaModel>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Ts.showShortTime(e.getMessage());
                            }

                            // The last emitted area wins. A failed lookup is shown as a toast and
                            // leaves the previous area, or null, in place.
                            @Override
                            public void onNext(AreaModel areaModel) {
                                tvStatus.setText("定位成功");
                                btnStatus.setText(areaModel.getAreaName());
                                LauncherActivity.this.areaModel = areaModel;

                            }
                        });

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {

                    }
                };
                mGeocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
                LatLonPoint    latLng  = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                RegeocodeQuery mQuery  = new RegeocodeQuery(latLng, 200, GeocodeSearch.AMAP);
                // Returns at once. The address arrives later in onRegeocodeSearched above, which
                // then starts the server lookup, so an area shows up only after two async steps.
                mGeocoderSearch.getFromLocationAsyn(mQuery);

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client after the activity itself is torn down.
        mlocationClient.onDestroy();
    }

    @OnClick({R.id.btn_main, R.id.btn_status, R.id.tv_status, R.id.btn_otherCity})
    public void onClick(View view) {
        // Tapping the status text, the status button or the main button all do the same thing.
        switch (view.getId()) {
            case R.id.tv_status:
            case R.id.btn_status:
            case R.id.btn_main:
                //保存定位信息

                if(areaModel != null){
                    // Saving areaId and areaName here lets later screens read the chosen area from
                    // SPUtils.
                    SPUtils.saveString("areaId", areaModel.getId());
                    SPUtils.saveString("areaName", areaModel.getAreaName());
                    Intent intent = new Intent(this, MainActivity.class);
                    // SINGLE_TOP together with CLEAR_TOP reuses a MainActivity already in the task
                    // and clears anything above it. finish then takes the launcher off the back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else {
                    Ts.showShortTime("定位还未成功，请耐心等待。");
                }
                break;
            // The launcher is not finished here, so it stays under the city picker. The isLauncher
            // extra tells the picker where it was opened from.
            case R.id.btn_otherCity:
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("isLauncher",true);
                startActivity(intent);
                break;
        }
    }
}
