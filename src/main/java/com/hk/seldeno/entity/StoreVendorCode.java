/*
 * Result whose data is a single String instead of a nested object.
 */
package com.hk.seldeno.entity;

public class StoreVendorCode extends SimpleResult1 {
    public String data;
}
