/*
 * Result whose data carries a remark text plus the int flags remark and isZhaohang, each 0 until
 * assigned.
 */
package com.hk.seldeno.entity;

public class CheckIfSupportCmbPayResult extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        public String remark_content;
        public int remark;
        public int isZhaohang;
    }
}
