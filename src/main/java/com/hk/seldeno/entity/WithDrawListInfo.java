/*
 * List response whose Serializable entries hold amount, bank name, number and holder, branch,
 * several times and a payment state, each as a string.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class WithDrawListInfo extends SimpleResult1 {
    public List<DataEntity> data;

    public static class DataEntity implements Serializable {
        /**
         * Declared as Object, so whatever JSON value arrives is kept in a generic form and needs a
         * type check or cast before use.
         */
        public Object pdc_payment_admin;
        public String pdc_id;
        public String pdc_sn;
        public String pdc_member_id;
        public String pdc_member_name;
        public String pdc_amount;
        public String pdc_bank_name;
        public String pdc_bank_no;
        public String pdc_bank_user;
        public String open_branch;
        public String pdc_add_time;
        public String pdc_payment_time;
        public String pdc_message;
        public String pdc_deal_time;
        public String pdc_payment_state;
        public String cardtype;
        public String member_type;
        public String icon;
    }
}
