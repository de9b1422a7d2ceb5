/*
 * Response wrapper with the float amounts commission_money, need_pay and predeposit, plus a
 * discount list of name and float money pairs.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class OtoDiscountItem extends SimpleResult1{
    public DataEntity data;
    public static class DataEntity {

        public float commission_money;
        public float need_pay;
        public float predeposit;
        public List<DatasEntity> discount;
        public static class DatasEntity {

            public String name;
            public float money;
        }
    }
}
