/*
 * Stand-in for the permission helper (XXPermissions). Checks with the platform
 * (checkSelfPermission) and asks through the activity with a headless android.app.Fragment.
 *
 * Robolectric: nothing answers the system's permission dialog, so a test delivers the answer
 * itself after request(...) has returned:
 *
 *   Fragment fragment = activity.getFragmentManager().findFragmentByTag(XXPermissions.FRAGMENT_TAG);
 *   fragment.onRequestPermissionsResult(XXPermissions.REQUEST_CODE, permissions, grantResults);
 *
 * (permissions = the ones passed to permission(...), grantResults =
 * PackageManager.PERMISSION_GRANTED / PERMISSION_DENIED for each). The callback then runs synchronously and the fragment is removed.
 * When every permission is already granted (e.g. shadowOf(application).grantPermissions(...)),
 * request(...) answers hasPermission(all, true) at once and adds no fragment.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请：XXPermissions.with(context).permission(权限...).request(回调)
 */
public class XXPermissions {
    public static final String FRAGMENT_TAG = "com.hjq.permissions.request";
    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private String[] permissions = new String[0];

    private XXPermissions(Context context) {
        this.context = context;
    }

    /**
     * 是否已有该权限
     */
    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 创建一次申请，context需是Activity
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * 要申请的权限
     */
    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * 发起申请。全部已授予时立即回调hasPermission(全部, true)；否则通过无界面Fragment向系统申请
     */
    public void request(OnPermission callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.hasPermission(new ArrayList<>(Arrays.asList(permissions)), true);
            return;
        }
        Activity activity = (Activity) context;
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        activity.getFragmentManager().executePendingTransactions();
    }

    /**
     * 无界面Fragment：创建时向系统申请，收到结果后回调并移除自己
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, false);
            }
        }
    }
}
