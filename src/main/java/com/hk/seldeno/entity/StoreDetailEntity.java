/*
 * Store summary result; follow_status is the one int and reads 0 when unassigned, the rest are
 * Strings.
 */
package com.hk.seldeno.entity;

public class StoreDetailEntity extends SimpleResult1{

    public DataBean data;


    public static class DataBean {

        public String store_name;
        public String store_id;
        public String store_logo;
        public String store_collect;
        public String store_banner;
        public int follow_status;

    }
}
