/*
 * Result describing discounts: extend_data carries balance, discount sum, a presell indicator and
 * a postage flag, and datas lists each named discount with its amount.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class DiscountItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        public ExtendDataEntity extend_data;
        public List<DatasEntity> datas;

        public static class ExtendDataEntity {
            public float predeposit;
            public float discount_sum;
            //            "0": 可叠加使用,> 0: 没有使用满减后的金额,< 0: 第一次使用满减后的金额
            public int is_presell;
            /**
             * Defaults to the string "0" instead of null, so it can be compared without a null
             * check.
             */
            public String is_postal_all = "0";//是否包邮
        }

        public static class DatasEntity {
            public String name;
            public float money;
        }
    }
}
