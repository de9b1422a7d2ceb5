/*
 * Result listing bank cards; is_default is a string rather than a boolean, so the default card is
 * found by comparing text.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class BankCardListInfo extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public String is_default;
        public String open_branch;
        public String pdc_bank_name;
        public String pdc_bank_no;
        public String pdc_add_time;
        public String cardtype;
        public String icon;
        public String id;
    }
}
