/*
 * Result whose data holds the int address_id, which reads 0 until assigned.
 */
package com.hk.seldeno.entity;

public class AddAddressResult extends SimpleResult1 {
    public DataBean data;

    public static class DataBean {
        public int address_id;
    }
}
