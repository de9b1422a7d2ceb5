/*
 * Handles the recharge order response from createRechargeOrder. It keeps the loading dialog up
 * while the request runs, then either completes a zero-amount bill directly or hands the order to
 * Alipay or WeChat, and enables submit again when done.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class PayOrderCallback extends JsonResponseHandler {
    final LifeFeeRechargePayFragment f;

    PayOrderCallback(final LifeFeeRechargePayFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids calling show on a dialog that is already visible.
        if (!f.loadingDialog.isShowing()) {
            f.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers,  responseBody);
        // The response class follows the payment method: wx_app parses as WXPayOrderItem, and
        // anything else, including no method on a zero amount, parses as GoodsOrderItem, which the
        // alipay cast below relies on.
        SimpleResult1 orderItem = JsonParser.getInstance().parse(responseBody,
                (Class<? extends SimpleResult1>) (("wx_app".equals(f.paymentMethod)) ? WXPayOrderItem.class : GoodsOrderItem.class));
        if (checkResult(orderItem, f.getActivity())) {
            if (f.payAmount == 0) {//0元直接提交
                f.submitLifeFeePayment();
            } else if ("alipay".equals(f.paymentMethod)) {
                GoodsOrderItem bean = (GoodsOrderItem) orderItem;
                if (bean.data != null) {
                    f.payWithAlipay(bean.data.pay_sn);
                }
            } else if ("wx_app".equals(f.paymentMethod)) {
                WXPayOrderItem.DataEntity wxPayData = ((WXPayOrderItem) orderItem).data;
                if (wxPayData != null) {
                    f.payWithWeChat(wxPayData);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after both success and failure, undoing the disable done in createRechargeOrder.
        f.submitButton.setEnabled(true);
        f.loadingDialog.dismiss();
    }
}
