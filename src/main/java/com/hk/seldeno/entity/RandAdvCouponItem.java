/*
 * Response wrapper whose Serializable DataEntity holds a list of PromotionAd entries and a list of
 * CouponItem.DataEntity entries.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class RandAdvCouponItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity implements Serializable{
        public List<PromotionAd> advs;
        public List<CouponItem.DataEntity> coupons;
    }
}
