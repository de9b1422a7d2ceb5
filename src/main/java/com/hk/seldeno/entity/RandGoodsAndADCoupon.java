/*
 * Pairs a RandGoodsCouponItem and a RandAdvCouponItem in one object, and both fields stay null
 * until set.
 */
package com.hk.seldeno.entity;

/**
 * @desc 随机广告图片和商品优惠券
 */
public class RandGoodsAndADCoupon {

    public RandGoodsCouponItem randGoodsCouponItem;
    public RandAdvCouponItem randAdvCouponItem;

}
