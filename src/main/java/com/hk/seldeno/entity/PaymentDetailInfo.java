/*
 * Paged balance-log response. data holds datas, the payload, and extend_data, which has page_total
 * and hasmore. Each nested class implements Serializable, while PaymentDetailInfo itself declares
 * no such interface.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailInfo extends SimpleResult1{
    public DataEntity data;
    public static class DataEntity implements Serializable{
        public PaymentDetailInfo.DataEntity.DatasEntity datas;
        public PaymentDetailInfo.DataEntity.ExtendDataEntity extend_data;

        public static class ExtendDataEntity implements Serializable{
            public int page_total;
            public boolean hasmore;
        }
        /**
         * Three balance strings sit beside predeposit_list, the list of log entries.
         */
        public static class DatasEntity implements Serializable{
            public String predeposit;
            public String predeposit_width_draw;
            public String predeposit_give;
            public List<PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity> predeposit_list;
            /**
             * One log entry. lg_add_time is a long while every amount is a string. The details
             * list breaks the entry into pay_type and money pairs, both strings.
             */
            public static class PredepositListEntity implements Serializable{
                public String lg_id;
                public String lg_member_id;
                public long lg_add_time;
                public String lg_type;
                public String lg_av_amount;
                public String lg_desc;
                public String lg_member_name;
                public String lg_admin_name;
                public String lg_type_tip;
                public String lg_freeze_amount;
                public String member_type;
                public String order_sn;
                public String serial_number;
                public List<Details> details;
                public static class Details implements Serializable {
                    public String pay_type;
                    public String money;
                }
            }
        }
    }
}
