/*
 * Shows one scenic spot on an AMap map and reads its text aloud. From the intent it takes the
 * distance, coordinates, content text, name and cover picture. The MapView receives the activity's
 * lifecycle calls, and the camera animates to the spot, where a marker is placed. Speech goes
 * through the shared AmapTTSController: a checkbox starts and stops reading, and closing the
 * screen or destroying it stops speech and destroys the controller.
 */
package com.brabenia.associationassistant.ui.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;

public class TourGuideActivity extends AppCompatActivity implements
        View.OnClickListener, AMap.CancelableCallback {


    private static final int SCROLL_BY_PX = 100;
    private MapView mapView;
    private AMap aMap;

    private Toolbar toolbar;

    /**
     * Obtained as a shared instance with the application context and initialised before any text
     * is queued.
     */
    private AmapTTSController amapTTSController;
    private LatLng latLng;
    /**
     * Displayed in metres or kilometres; it defaults to 1 when the extra is missing.
     */
    private float distance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);

        distance=getIntent().getFloatExtra("distance", 1);
        toolbar = findViewById(R.id.toolbar);
        // The navigation button stops speech and destroys the controller before finishing;
        // onDestroy then does the same again.
        toolbar.setNavigationOnClickListener(v -> {
            amapTTSController.stopSpeaking();
            amapTTSController.destroy();
            finish();
        });
        mapView = (MapView) findViewById(R.id.map);
        // MapView has to get onCreate with the saved state before its map is used in init().
        mapView.onCreate(savedInstanceState);

        amapTTSController = AmapTTSController.getInstance(App.getContext());
        amapTTSController.init();

        // Coordinates are read as the double extras the scenic detail puts and fall back to 1 when absent.
        latLng = new LatLng(getIntent().getDoubleExtra("latitude", 1),
                getIntent().getDoubleExtra("longitude", 1));

        String strings[] = StringUtils.stringSpilt(getIntent().getStringExtra("content"), 3000);
        for (int i = 0; i < strings.length - 1; i++) {
            amapTTSController.onGetNavigationText(strings[i]);
        }

        // Has to run before changeCamera, because aMap stays null until init assigns it.
        init();
        // Camera on the spot at zoom 15, tilt 0 and bearing 30.
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition((new CameraPosition(latLng, 15, 0, 30)));
        //带动画
        changeCamera(cameraUpdate, null);

        ImageView ivIcon=findViewById(R.id.iv_icon);
        TextView tvName=findViewById(R.id.tv_name);
        tvName.setText(getIntent().getStringExtra("name"));
        // A fixed query suffix is added to the cover picture URL before the image loads.
        BitmapTools.display(ivIcon, getIntent().getStringExtra("coverPicture")+"?imageView2/1/w/300");

        ImageButton ibClose=findViewById(R.id.ib_close);
        ibClose.setOnClickListener(v -> {
            finish();
        });

        TextView tvDistance=findViewById(R.id.tv_distance);
        // The cast comes before the division, so 2500.7 gives 2500 / 1000 = 2 and shows "2KM";
        // exactly 1000 is not above the limit and shows "1000M".
        if (distance>1000){
            tvDistance.setText((int)distance/1000 + "KM");
        }else{
            tvDistance.setText((int)distance + "M");
        }

        CheckBox cb_player = findViewById(R.id.cb_player);
        // Checking the box speaks the whole content text; unchecking it stops speech.
        cb_player.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                amapTTSController.onGetNavigationText(getIntent().getStringExtra("content"));
            } else {
                amapTTSController.stopSpeaking();
            }
        });
        // Checking the box fires the listener when this changes its state, so reading starts as
        // the screen opens.
        cb_player.setChecked(true);
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check makes sure the map is fetched and its marker added only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * 在地图上添加camera标记
     */
    private void setUpMap() {
        aMap.setPointToCenter(0, 0);
        // Marks the spot with the default marker at hue 0, drawn in perspective.
        aMap.addMarker(new MarkerOptions().perspective(true).position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(0.0f)));

    }


    /**
     * 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Speech is stopped and the controller destroyed even if the navigation button already did
        // both.
        mapView.onDestroy();
        amapTTSController.stopSpeaking();
        amapTTSController.destroy();
    }

    @Override
    public void onClick(View v) {

    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Animates over 1000 ms; callback can be null, as it is when onCreate calls this.
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    public void onCancel() {
        Ts.showLongTime("Animation to " + "陆家嘴" + " canceled");
    }

    @Override
    public void onFinish() {
        Ts.showLongTime("Animation to " + "陆家嘴" + " complete");
    }


}
