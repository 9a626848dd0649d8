/*
 * Stand-in for the permission helper's result callback.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface OnPermission {
    /**
     * 有权限被授予
     *
     * @param granted 已授予的权限
     * @param isAll   是否全部授予
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * 有权限被拒绝
     *
     * @param denied 被拒绝的权限
     * @param quick  本实现总是false
     */
    void noPermission(List<String> denied, boolean quick);
}
