/*
 * Response that reuses PaymentDetailInfo's nested entry type for its datas list and adds hasmore
 * and page_total under extend_data.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class VendorPaymentDetailInfo extends SimpleResult1 {
    public DataEntity data;

    public static class DataEntity {
        public List<PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity> datas;
        public ExtendDataEntity extend_data;

        public static class ExtendDataEntity {
            public boolean hasmore;
            public int page_total;


        }
    }
}
