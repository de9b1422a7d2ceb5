/*
 * Turns a submitted order into a payment: onResult returns early on failure or missing data,
 * otherwise reads the pay-mode selection from PayActivity's views and calls PaymentHelper.payOrder
 * with the order data.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.utils.PaymentHelper;

/**
 * Answer to the order PayActivity submitted: an order that went through is paid the way selected
 * on the screen (Alipay, WeChat or face to face).
 */
class SubmitOrderCallback extends PaymentHelper.GoodsOrderCallback {
    final PayActivity activity;

    SubmitOrderCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, GoodsOrderItem goodsOrderItem) {
        if (!success || goodsOrderItem == null || goodsOrderItem.data == null) {
            return;
        }
        // Alipay is the fallback when neither other view is selected; WeChat is checked first, so
        // it wins if both report selected.
        int payMode = PaymentHelper.PAY_TYPE_ALIPAY;
        if (activity.wxpayView.isSelected()) {
            payMode = PaymentHelper.PAY_TYPE_WECHAT;
        } else if (activity.faceToFaceView.isSelected()) {
            payMode = PaymentHelper.PAY_TYPE_FACE_TO_FACE;
        }
        new PaymentHelper(activity).payOrder(payMode, goodsOrderItem.data);
    }
}
