/*
 * Response wrapper for delivery details. data holds deliver_state, reciver_name, shipping_code,
 * express_name, a list of deliver_info strings, and a nested ReciverInfoEntity.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class OrderLogistic extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {

        public String deliver_state;
        public String reciver_name;
        public ReciverInfoEntity reciver_info;
        public String shipping_code;
        public String express_name;
        public List<String> deliver_info;

        /**
         * Holds three separate phone fields and the address split into street, area, dlyp and
         * address, all strings.
         */
        public static class ReciverInfoEntity {

            public String mob_phone;
            public String phone;
            public String tel_phone;
            public String street;
            public String area;
            public String dlyp;
            public String address;
        }
    }
}
