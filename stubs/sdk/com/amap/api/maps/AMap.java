/* Stand-in for the AMap SDK (location, search, maps, navi): the device position, the native map and navigation engines and the AMap web services are not available here. */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map a MapView holds: its camera and markers (nothing is drawn). */
public class AMap {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.909, 116.397), 10, 0, 0);
    private CancelableCallback pendingCallback;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    AMap() {
    }

    public void setPointToCenter(int x, int y) {
        // a screen point: nothing is drawn here
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The camera reaches the update after durationMs; a newer animation cancels an unfinished one. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        handler.removeCallbacksAndMessages(null);
        CancelableCallback cancelled = pendingCallback;
        pendingCallback = callback;
        if (cancelled != null) {
            cancelled.onCancel();
        }
        handler.postDelayed(() -> {
            cameraPosition = update.position;
            CancelableCallback finished = pendingCallback;
            pendingCallback = null;
            if (finished != null) {
                finished.onFinish();
            }
        }, durationMs);
    }
}
