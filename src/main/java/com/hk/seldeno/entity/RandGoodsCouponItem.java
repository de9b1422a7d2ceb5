/*
 * Response wrapper whose Serializable DataEntity holds a coupon list and a GiftGoods list.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class RandGoodsCouponItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity implements Serializable{
        public List<CouponItem.DataEntity> coupons;
        public List<GiftGoods> goods;
        /**
         * GiftGoods is not static, so each instance needs an enclosing DataEntity. Serializing a
         * GiftGoods also serializes that enclosing DataEntity.
         */
        public class GiftGoods implements Serializable{
            public String goods_id;
            public String goods_name;

        }
    }
}
