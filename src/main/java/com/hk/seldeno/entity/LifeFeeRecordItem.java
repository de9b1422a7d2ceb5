/*
 * Holds payment records grouped by period. data is a list of groups, each with a life_time_format
 * label and its record_list. Groups and records are Serializable. life_state is an int and isTitle
 * a boolean that defaults to false, while the amounts and times stay strings.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class LifeFeeRecordItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity implements Serializable {
        public String life_time_format;
        public List<RecordListEntity> record_list;

        public static class RecordListEntity implements Serializable {
            public String id;
            public String member_id;
            public int life_state;
            public String life_time;
            public String money;
            public String true_money;
            public String account_number;
            public String pay_sn;
            public String company;
            public String life_time_format;
            public String integral;
            public String life_type;
            public boolean isTitle;

        }

    }


}
