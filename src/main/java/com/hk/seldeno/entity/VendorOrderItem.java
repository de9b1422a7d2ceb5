/*
 * Order row with add_time as a long; VendorOrderWrapper gives SimpleListResult this type as its
 * argument.
 */
package com.hk.seldeno.entity;

public class VendorOrderItem {

    public String order_amount;
    public String evaluation_state;
    public long add_time;
    public String order_sn;
    public String goods_type;


    public static class VendorOrderWrapper extends SimpleListResult<VendorOrderItem> {

    }
}
