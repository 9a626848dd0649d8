/*
 * Asks MdidSdkHelper for the device OAID and stores it in Constant.OAID when the service reports
 * support. The optional listener only receives the support flag, not the ID.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.IdSupplier;
import com.bun.miitmdid.core.MdidSdkHelper;

import org.cocos2dx.javascript.Constant;

/**
 * 获取设备OAID，取到后写入Constant.OAID
 */
public class OAIDUtils {
    private static final String TAG = "OAIDUtils";
    private static OAIDUtils instance;

    public static OAIDUtils getInstance() {
        if (instance == null) {
            instance = new OAIDUtils();
        }
        return instance;
    }

    /**
     * 向OAID服务查询，结果同步回调
     *
     * @param listener 是否支持OAID，可为null
     */
    public void init(Context context, final OAIDResultListener listener) {
        MdidSdkHelper.init(context, new IIdentifierListener() {
            @Override
            public void onSupport(boolean isSupport, IdSupplier supplier) {
                // When support is false, Constant.OAID keeps whatever it held before, and the
                // listener is still called with false.
                if (isSupport) {
                    Constant.OAID = supplier.getOAID();
                }
                LogUtils.e(TAG, "isSupport: " + isSupport + ", oaid: " + Constant.OAID);
                if (listener != null) {
                    listener.onResult(isSupport);
                }
            }
        });
    }

    public interface OAIDResultListener {
        void onResult(boolean isSupport);
    }
}
