/*
 * Holds an order's delivery state, shipping code, courier name, receiver name and receiver
 * contact. It also holds a list of tracking entries, each with context text and a time string.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallOrderDetailEntity extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String deliver_state;
        public String shipping_code;
        public String express_name;
        /**
         * Entries keep the order they were added in; nothing here sorts them.
         */
        public ArrayList<DataBean.deliverInfoObject> deliver_info;
        public String reciver_name;
        public DataBean.ReciverInfoBean reciver_info;

        public static class deliverInfoObject implements Serializable {
            public String context;
            public String time;
        }

        public static class ReciverInfoBean implements Serializable {
            public String mob_phone;
            public String address;
        }
    }
}
