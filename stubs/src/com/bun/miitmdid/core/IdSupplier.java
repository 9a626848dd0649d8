/*
 * Stand-in for the OAID service's identifier supplier (MSA SDK).
 */
package com.bun.miitmdid.core;

public interface IdSupplier {
    String getOAID();
}
