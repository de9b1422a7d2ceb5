/*
 * Result for a paged income list: extend_data holds page_total and hasmore for paging, and datas
 * holds Serializable records with float amounts and string time and order number.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class CreditIncomeInfo extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        public ExtendDataBean extend_data;
        public List<DatasBean> datas;

        public static class ExtendDataBean {
            public int page_total;
            public boolean hasmore;
        }

        public static class DatasBean implements Serializable{
            public String pay_time;
            public String order_sn;
            public String pay_type_tip;
            public float predeposit_inter;
            public float pay_amount;

        }
    }
}
