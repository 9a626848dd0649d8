/*
 * Stand-in for the OAID service's result listener (MSA SDK).
 */
package com.bun.miitmdid.core;

public interface IIdentifierListener {
    /**
     * @param isSupport 设备是否支持OAID
     * @param supplier  支持时提供OAID，不支持时为null
     */
    void onSupport(boolean isSupport, IdSupplier supplier);
}
