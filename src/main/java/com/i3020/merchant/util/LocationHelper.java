/*
 * Gets a position from the Android LocationManager and hands it to a LocationCallback as a
 * BDLocation that holds only latitude and longitude. One shared instance keeps the current manager
 * and listener, so each requestLocation first cancels the previous request. A one-shot request
 * uses the last known fix when there is one; otherwise it waits for one update and then
 * unregisters. A periodic request keeps its listener until stopLocation.
 */
package com.i3020.merchant.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.i3020.merchant.callback.LocationCallback;

/**
 * 定位：取系统定位服务的位置，转成 BDLocation 交给回调（主线程）
 */
public class LocationHelper {

    private static LocationHelper instance;

    private LocationManager manager;
    private LocationListener listener;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * @param scanSpan 0 定位一次（有上次的位置时直接用它）；大于 0 时每隔 scanSpan 毫秒回调一次，直到 stopLocation
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(Context context, final int scanSpan, final LocationCallback callback) {
        stopLocation();
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Picks the best enabled provider for an empty Criteria. With none enabled, the failure is
        // delivered at once on the calling thread, not through the main looper.
        String provider = manager == null ? null : manager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            deliver(null, callback);
            return;
        }
        Location last = manager.getLastKnownLocation(provider);
        // With scanSpan > 0 the last known fix is skipped and only fresh updates are delivered.
        if (last != null && scanSpan <= 0) {
            deliver(last, callback);
            return;
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The captured scanSpan decides whether this listener removes itself after the
                // first fix.
                if (scanSpan <= 0) {
                    stopLocation();
                }
                deliver(location, callback);
            }
        };
        // minTime is scanSpan in milliseconds (0 for a one-shot) and minDistance is 0; updates
        // arrive on the main looper.
        manager.requestLocationUpdates(provider, Math.max(scanSpan, 0), 0, listener, Looper.getMainLooper());
    }

    public void stopLocation() {
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
        // The listener is cleared but the manager is kept; the next requestLocation fetches the
        // manager again.
        listener = null;
    }

    /**
     * 没有位置时经纬度为 Double.MIN_VALUE，错误码为 1
     */
    private static void deliver(Location location, LocationCallback callback) {
        BDLocation bdLocation = new BDLocation();
        if (location == null) {
            // Double.MIN_VALUE is the smallest positive double, not a negative number, so callers
            // must check the error code rather than the sign.
            bdLocation.setLatitude(Double.MIN_VALUE);
            bdLocation.setLongitude(Double.MIN_VALUE);
            callback.onReceiveLocation(bdLocation, 1);
        } else {
            bdLocation.setLatitude(location.getLatitude());
            bdLocation.setLongitude(location.getLongitude());
            callback.onReceiveLocation(bdLocation, 0);
        }
    }
}
