/*
 * Result that reuses DiscountItem's datas element type and adds extend_data with amounts, store
 * fields and member_avatar, all Strings.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class ScanConsumeFinishItem extends SimpleResult1 {


    public DataEntity data;

    /**
     * Java serialization of this object succeeds only if the datas list and each of its elements
     * are serializable too.
     */
    public static class DataEntity implements Serializable {
        public List<DiscountItem.DataEntity.DatasEntity> datas;
        public ExtendDataEntity extend_data;

        public static class ExtendDataEntity implements Serializable {
            public String discounted_amout;
            public String pd_amount;
            public String order_amount;
            public String store_id;
            public String store_name;
            public String member_avatar;
        }


    }
}
