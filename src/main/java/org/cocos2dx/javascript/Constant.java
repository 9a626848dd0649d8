package org.cocos2dx.javascript;

/**
 * 全局常量与运行时数据
 */
public class Constant {
    /**
     * 渠道名，打包时按渠道改写
     */
    public static String CHANNEL = "official";

    /**
     * 设备的OAID，由OAIDUtils取到后写入
     */
    public static String OAID = "";

    /**
     * 最近一次定位的JSON，由LocationUtils写入
     */
    public static String LOCATION_DATA = "";

    /**
     * 更新服务地址
     */
    public static String UPDATE_URL = "http://updates.example:80";
}
