/*
 * List response of Serializable rows with VendorOrderItem's five fields, add_time a long as there,
 * plus serial_number and goods_name.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class YCIncomeInfo extends SimpleResult1 {

    public List<DataBean> data;

    public static class DataBean implements Serializable{
        public String order_amount;
        public String evaluation_state;
        public long add_time;
        public String order_sn;
        public String goods_type;
        public String serial_number;
        public String goods_name;
    }
}
