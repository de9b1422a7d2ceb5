/*
 * Each getInstance builds a new PayHelper with its own PaymentHelper on the given activity. pay
 * then passes the type and order straight to payOrder.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

import com.hk.seldeno.entity.GoodsOrderItem;

/**
 * Pays an order for the React Native mall pages, through PaymentHelper.
 */
public class PayHelper {

    private final PaymentHelper paymentHelper;

    private PayHelper(Activity activity) {
        this.paymentHelper = new PaymentHelper(activity);
    }

    public static PayHelper getInstance(Activity activity) {
        return new PayHelper(activity);
    }

    /**
     * @param type PaymentHelper.PAY_TYPE_ALIPAY, PAY_TYPE_WECHAT or PAY_TYPE_FACE_TO_FACE
     */
    public void pay(int type, Activity activity, GoodsOrderItem.DataEntity order) {
        paymentHelper.payOrder(type, order);
    }
}
