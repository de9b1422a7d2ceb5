/*
 * Wraps a list of refund reasons; sort is a String, so text ordering puts "10" before "9".
 */
package com.hk.seldeno.entity;

import java.util.List;

public class RefundReasonListEntity extends SimpleResult1 {

    public List<DataBean> data;


    public static class DataBean {

        public String reason_id;
        public String reason_info;
        public String update_time;
        public String sort;
    }
}
