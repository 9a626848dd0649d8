/*
 * Answers channel questions by comparing Constant.CHANNEL against fixed names. The comparisons are
 * exact and case-sensitive.
 */
package org.cocos2dx.javascript.util;

import org.cocos2dx.javascript.Constant;

/**
 * 渠道判断
 */
public class PackageUtil {

    public static boolean isBaidu() {
        return "baidu".equals(Constant.CHANNEL);
    }

    public static boolean isHuawei() {
        return "huawei".equals(Constant.CHANNEL);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equals(Constant.CHANNEL);
    }

    public static boolean isOfficialSW() {
        return "officialSW".equals(Constant.CHANNEL);
    }

    /**
     * 应用商店渠道：用户同意隐私协议之前不读取设备信息
     */
    public static boolean isStrictChannel() {
        // CHANNEL must not be null here: a String switch throws NullPointerException on null,
        // while the equals checks above just return false.
        switch (Constant.CHANNEL) {
            case "huawei":
            case "xiaomi":
            case "oppo":
            case "vivo":
            case "baidu":
            case "yyb":
                return true;
            default:
                return false;
        }
    }
}
