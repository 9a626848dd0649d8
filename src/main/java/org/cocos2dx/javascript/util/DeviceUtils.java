/*
 * Derives device identifiers from the Android ID, Build.SERIAL, a UUID built from Build field
 * lengths and telephony IMEIs, and also finds the current process name. getDeviceCode and
 * getDeviceId join the non-empty parts with "|" and hash the result through MD5Utils.stringToMD5.
 * getDeviceId adds a fixed suffix and caches its hash in a static field. getIMEI falls back to
 * getDeviceCode when no IMEI can be read. Most helpers return empty strings instead of throwing.
 */
package org.cocos2dx.javascript.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils {
    private static final String TAG="DeviceUtils";
    /**
     * Cache for getDeviceId. It is null until the first call and then returned unchanged, so later
     * contexts and any change in the inputs are ignored.
     */
    private static String deveiceId;

    private static String getSERIAL() {
        String serial;
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            serial = "";
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * The result depends only on Build constants, so it is the same on every call on one device.
     * Each of eight Build strings adds its length mod 10 as one digit after a fixed prefix; for
     * example, a 12-character BOARD adds 2. That string's hashCode and the serial's hashCode, both
     * ints sign-extended to long, become the UUID halves. A null field throws and gives the empty
     * string.
     */
    private static String getDeviceUUID() {
        String uuid;
        try {
            int boardNum = Build.BOARD.length() % 10;
            int brandNum = Build.BRAND.length() % 10;
            int deviceNum = Build.DEVICE.length() % 10;
            int hardwareNum = Build.HARDWARE.length() % 10;
            int idNum = Build.ID.length() % 10;
            int modelNum = Build.MODEL.length() % 10;
            int productNum = Build.PRODUCT.length() % 10;
            int serialNum = Build.SERIAL.length() % 10;
            String hardNum = "3883756" + boardNum + brandNum + deviceNum + hardwareNum + idNum + modelNum + productNum + serialNum;
            uuid = new UUID(hardNum.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            uuid = "";
            e.printStackTrace();
        }
        return uuid;
    }

    /**
     * An exception gives the empty string; the lookup itself can also return null, which the
     * callers check for.
     */
    public static String getAndroidId(Context context) {
        String androidID;
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            androidID = "";
            e.printStackTrace();
        }
        return androidID;
    }

    /**
     * 获取当前进程的名字
     *
     * @param context application
     */
    public static String getAppProcessName(Context context) {
        // Matches this process's pid against the running process list, and returns the empty
        // string when the list is null or has no matching entry.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        if (runningAppProcessInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfos) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return "";
    }


    /**
     * Reads an IMEI only when simId is below the phone count; with two slots, simId 1 reads the
     * second slot and simId 2 reads nothing. API 26 and later use the public getImei. Older
     * releases call getImeiInvoke, and below API 23 the phone count is also read by reflection.
     * Any exception, such as a missing phone-state permission, gives the empty string.
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context, int simId) {
        String imei = "";
        try {
            TelephonyManager telephony =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (telephony.getPhoneCount() > simId) {
                    imei = telephony.getImei(simId);
                }
            } else {
                int count;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    count = telephony.getPhoneCount();
                } else {
                    Method method = telephony.getClass().getMethod("getPhoneCount");
                    count = (int) method.invoke(telephony);
                }

                if (count > simId) {
                    imei = getImeiInvoke(context, simId);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            imei = "";
        }

        // An empty or null IMEI becomes the hashed device code, except when
        // PackageUtil.isOfficialSW() is true, in which case the empty string is returned.
        if(TextUtils.isEmpty(imei)){
            imei = "";
            if (!PackageUtil.isOfficialSW()) {
                imei = getDeviceCode(context);
            }
        }

        return imei;
    }


    /**
     * 在低于android o 的版本获取设备的imei
     *
     * @param slotId 卡槽
     */
    private static String getImeiInvoke(Context context, int slotId) {
        // Calls getImei(int) by reflection, so a release without that method, or any failed call,
        // yields the empty string.
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = telephony.getClass().getMethod("getImei", int.class);
            return (String) method.invoke(telephony, slotId);
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * Returns the 20-byte SHA-1 digest of the UTF-8 bytes, or an empty array on any failure.
     */
    private static byte[] getHashByString(String info) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(info.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    /**
     * Negative bytes are shifted into 0 to 255, then padded to two digits; for example, -1 becomes
     * 255 and "FF", and 10 becomes "0A". Only the hex letters a to f are upper-cased, so
     * Locale.CHINA gives the same result as any other locale.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Recomputed on every call. Empty or null parts are skipped along with their separator; for
     * example, Android ID "abc", an empty serial and UUID "12ab" give the text "abc|12ab". The
     * UUID's dashes are removed first.
     */
    public static String getDeviceCode(Context context) {
        StringBuilder deviceId = new StringBuilder();
        String androidId = getAndroidId(context);
        String serial = getSERIAL();
        String uuid2 = getDeviceUUID();
        uuid2 = uuid2.replace("-", "");

        if ((androidId != null) && (androidId.length() > 0)) {
            deviceId.append(androidId).append("|");
        }
        if ((serial != null) && (serial.length() > 0)) {
            deviceId.append(serial).append("|");
        }
        if ((uuid2 != null) && (uuid2.length() > 0)) {
            deviceId.append(uuid2);
        }

        return MD5Utils.stringToMD5(deviceId.toString());
    }

    public static String getDeviceId(Context context) {
        if (deveiceId != null) {
            return deveiceId;
        }

        StringBuilder deviceId = new StringBuilder();
        String androidId = getAndroidId(context);
        String serial = getSERIAL();
        String uuid2 = getDeviceUUID();
        uuid2 = uuid2.replace("-", "");

        if ((androidId != null) && (androidId.length() > 0)) {
            deviceId.append(androidId).append("|");
        }
        if ((serial != null) && (serial.length() > 0)) {
            deviceId.append(serial).append("|");
        }
        if ((uuid2 != null) && (uuid2.length() > 0)) {
            deviceId.append(uuid2);
        }
        // Appended after the joined parts, so the hashed text differs from getDeviceCode's; for
        // example, "abc|12ab" becomes "abc|12abof1001".
        deviceId.append("of1001");
        deveiceId = MD5Utils.stringToMD5(deviceId.toString());
        return deveiceId;
    }

    /**
     * Goes through AppUtils.getAppInfo, which refreshes every field of the shared AppInfo,
     * including a freshly computed device code, before the package name is read.
     */
    private static String getPackageName(Context context) {
        AppInfo appInfo = AppUtils.getAppInfo(context);
        if (appInfo != null) {
            return appInfo.getPack();
        }
        return null;
    }
}
