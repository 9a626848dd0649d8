/*
 * Reads this app's package metadata from the PackageManager and returns it in one of three forms:
 * the shared AppInfo object, a compact JSON string, or just the version name or code. Each method
 * looks up its own package by name with flags 0 and picks the version-code source by API level.
 * Lookup failures are printed and a default is returned instead of throwing.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.cocos2dx.javascript.Constant;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    /**
     * There is one object for the whole process: every getAppInfo call overwrites its fields and
     * returns this same reference, so a caller holding an earlier result sees the later values.
     */
    private static AppInfo appInfo = new AppInfo();

    public static AppInfo getAppInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appInfo.setName(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            appInfo.setPack(context.getPackageName());
            appInfo.setVersion(packageInfo.versionName);
            // From API 28 getLongVersionCode is read, which also carries versionCodeMajor in the
            // upper 32 bits; for example, major 0 and versionCode 42 give 42. Older releases only
            // have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appInfo.setVersionCode(packageInfo.getLongVersionCode());
            } else {
                appInfo.setVersionCode(packageInfo.versionCode);
            }

            // DeviceUtils recomputes this hash on every call from the Android ID, the serial and a
            // UUID derived from Build.
            appInfo.setDeviceCode(DeviceUtils.getDeviceCode(context));
            appInfo.setDeviceModel(Build.MODEL);
            appInfo.setDeviceOs(Build.VERSION.RELEASE);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned even when the package lookup failed, still holding whatever an earlier call
        // left in it.
        return appInfo;
    }

    public static String getSimpleInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            JSONObject json = new JSONObject();
            json.put("name", packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            json.put("pack", context.getPackageName());
            json.put("version", packageInfo.versionName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                json.put("versionCode", packageInfo.getLongVersionCode());
            } else {
                json.put("versionCode", packageInfo.versionCode);
            }
            json.put("channel", Constant.CHANNEL);
            // Matches the AppInfo default, because this JSON is built directly and not from an
            // AppInfo.
            json.put("accountAisle", "of1001");

            return json.toString();
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a failed lookup or put, so callers still get a JSON object that
        // carries the channel.
        return "{\"channel\":\"" + Constant.CHANNEL + "\"}";
    }

    public static String getVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Empty when the lookup failed; versionName itself can be null if the package declares
        // none.
        return versionName;
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
