/*
 * Gets the device position from the platform LocationManager and caches it as a JSON string in
 * Constant.LOCATION_DATA. Both entry points lead into locate. agreeUserAgreePrivacy runs it
 * quietly when a location permission is already granted. getLocation asks for permission through
 * XXPermissions and runs it with a script callback. locate prefers a last known fix from an
 * enabled, non-passive provider; otherwise it asks the first enabled provider for one update on
 * the main looper. onLocation writes the cache, and jsCallback posts the cached string to
 * AppActivity.onLocationCallBack on the GL thread.
 */
package org.cocos2dx.javascript.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constant;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 定位：从系统LocationManager取位置，以JSON {"latitude":..,"longitude":..} 缓存在Constant.LOCATION_DATA
 */
public class LocationUtils {
    private static final String TAG = "LocationUtils";
    private static LocationUtils instance;

    public static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * 用户同意隐私协议后：已有定位权限时先取一次位置存入缓存，不回调脚本
     */
    public void agreeUserAgreePrivacy(Context context) {
        // Either permission is enough to continue. If neither is granted nothing runs, and the
        // cache keeps its last value.
        if (XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || XXPermissions.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locate(context, false);
        }
    }

    /**
     * 申请定位权限，授予后取位置存入缓存并回调脚本；被拒绝时不回调
     *
     * @param context 当前Activity
     */
    public void getLocation(final Context context) {
        XXPermissions permission = XXPermissions.with(context);
        permission.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permission.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // This also runs when only part of the request was granted (isAll false), for
                // example coarse location without fine.
                locate(context, true);
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // The script gets no reply when permission is denied, so any script waiting on
                // onLocationCallBack hears nothing.
                LogUtils.e(TAG, "定位权限被拒绝：" + denied);
            }
        });
    }

    /**
     * 把缓存的位置发给脚本 AppActivity.onLocationCallBack（GL线程）
     */
    public void jsCallback() {
        // The cache is read now, on the calling thread, so the GL task sends this snapshot even if
        // a later fix overwrites it. The current context must be a Cocos2dxActivity, or the cast
        // below fails.
        final String data = Constant.LOCATION_DATA;
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.onLocationCallBack(data);
            }
        });
    }

    /**
     * 取一次位置：先用已开启定位源的最近位置，都没有时向第一个开启的定位源请求一次更新（主线程回调）
     *
     * @param callback 取到后是否回调脚本
     */
    @SuppressLint("MissingPermission")
    private void locate(Context context, final boolean callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) returns only enabled providers. The passive provider is removed
        // because it only passes on fixes that other providers produce.
        List<String> providers = locationManager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        // Providers are checked in the order the system returns them, and the first one with a
        // cached fix wins even if a later one is newer. For example, if gps has no fix and network
        // has one, the network fix is used.
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                onLocation(location, callback);
                return;
            }
        }
        // Reached only when no provider has a cached fix. If no provider is enabled either,
        // nothing is requested and no callback ever fires.
        if (providers.isEmpty()) {
            LogUtils.e(TAG, "没有开启的定位源");
            return;
        }
        // Only the first provider in the list is asked. The listener runs on the main looper and
        // fires at most once.
        locationManager.requestSingleUpdate(providers.get(0), new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onLocation(location, callback);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * put throws JSONException for a NaN or infinite coordinate. In that case the cache keeps its
     * previous value, but the log line and the callback still run.
     */
    private void onLocation(Location location, boolean callback) {
        try {
            JSONObject data = new JSONObject();
            data.put("latitude", location.getLatitude());
            data.put("longitude", location.getLongitude());
            Constant.LOCATION_DATA = data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e(TAG, "位置：" + Constant.LOCATION_DATA);
        if (callback) {
            jsCallback();
        }
    }
}
