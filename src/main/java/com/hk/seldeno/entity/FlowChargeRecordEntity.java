/*
 * Holds recharge records grouped by period. data is a list of groups, and each group pairs a
 * time_format label with its record_list. RecordListEntity implements Serializable, but DataEntity
 * does not.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowChargeRecordEntity extends SimpleResult1{
    public ArrayList<DataEntity> data;

    public static class DataEntity{
        public List<RecordListEntity> record_list;
        public String time_format;

       public static class RecordListEntity implements Serializable{
            /**
             * Every String field starts as an empty string instead of null, so a freshly built
             * record can be displayed or concatenated without null checks.
             */
            public String id = "";
            public String member_id = "";
            public int state;
            public String create_time = "";
            public String member_name = "";
            public String online_success = "";  //充值状态
            public String phone = "";
            public String flow_size = ""; //充值流量
            public String pay_sn = "";
            public String operator = ""; //网络
            public String time_format = "";
            public String iprotypeid = "";
            public String integral = "";
            public String supplier_flow_id = "";
            public String flow_id = "";
            public String prod_code = "";
            public String money = "";
            public String true_money = "";
            /**
             * A plain flag kept beside the record data; it defaults to false.
             */
            public boolean isTitle;
        }
    }
}
