/*
 * Holds one app-and-device description in ten mutable fields with plain getters and setters, and
 * turns them into JSON text through toString. Every field starts as an empty string or zero except
 * channel, taken from Constant.CHANNEL when the object is built, and accountAisle, fixed to
 * "of1001". AppUtils.getAppInfo fills most fields from the package manager and the device, while
 * imei, channel and accountAisle keep whatever was last set.
 */
package org.cocos2dx.javascript.util;

import org.cocos2dx.javascript.Constant;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
    private String name = "";
    private String pack = "";
    private String version = "";
    /**
     * A long, so it can hold the value from PackageInfo.getLongVersionCode without truncation.
     */
    private long versionCode = 0;
    private String channel = Constant.CHANNEL;
    private String deviceCode = "";
    private String deviceModel = "";
    private String deviceOs = "";
    private String accountAisle = "of1001";
    private String imei = "";

    public String getAccountAisle() {
        return accountAisle;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getImei() {
        return imei;
    }

    public String getName() {
        return name;
    }

    public String getPack() {
        return pack;
    }

    public String getVersion() {
        return version;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setAccountAisle(String accountAisle) {
        this.accountAisle = accountAisle;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Returns JSON text keyed by the field names, not a debug string. Android's JSONObject.put
     * removes a key whose value is null, so a field set to null is left out of the output rather
     * than written as null. A JSONException is only printed, and whatever was put before it is
     * still returned.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", getName());
            json.put("pack", getPack());
            json.put("version", getVersion());
            json.put("versionCode", getVersionCode());
            json.put("channel", getChannel());
            json.put("deviceCode", getDeviceCode());
            json.put("deviceModel", getDeviceModel());
            json.put("deviceOs", getDeviceOs());
            json.put("accountAisle", getAccountAisle());
            json.put("imei", getImei());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }
}
