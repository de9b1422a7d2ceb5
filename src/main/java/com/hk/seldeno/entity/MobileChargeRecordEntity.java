/*
 * Reply grouping mobile top-up records. Each DataEntity carries a formatted period label and the
 * records inside that period.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MobileChargeRecordEntity extends SimpleResult1 implements Serializable {
    public List<DataEntity> data;

    public static class DataEntity implements Serializable {
        public String life_time_format;
        public List<RecordListEntity> record_list;

        public static class RecordListEntity implements Serializable {
            public String lm_mobile;
            public String lm_money;
            public String lm_sell_money;
            public String lm_true_money;
            public String lm_integral;
            public String online_success;
            /**
             * lm_state is the only int; every money and integral value here is a string and needs
             * parsing before sums.
             */
            public int lm_state;
            public String mobile_type;
            public String supplier_mobile_id;
            public String mobile_id;
            public String id;
            public String lm_time_format;
            /**
             * isTitle is a boolean beside the record data, and nothing in this class sets it.
             */
            public boolean isTitle;
            /**
             * lm_time and lm_time_format are separate strings; neither is derived from the other
             * here.
             */
            public String lm_time;
        }
    }
}
