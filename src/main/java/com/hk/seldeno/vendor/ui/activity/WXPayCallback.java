/*
 * Handles the WeChat pay-order response for the GoodsOrderItem data given at construction. The
 * body is parsed into WXPayOrderItem. When the result is accepted and carries data, that data is
 * attached to the order and PaymentHelper.payOrder runs with type 1. It shares the activity's
 * loading dialog with OnlineRechargeOrderCallback, and a failure dismisses the dialog and shows a
 * load-failure toast.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.PaymentHelper;

import cz.msebera.android.httpclient.Header;

class WXPayCallback extends JsonResponseHandler {

    final VendorOnlineRechargeActivity activity;
    final GoodsOrderItem.DataEntity orderData;

    WXPayCallback(VendorOnlineRechargeActivity activity, GoodsOrderItem.DataEntity orderData) {
        this.activity = activity;
        this.orderData = orderData;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The earlier order request may have left the dialog visible, so show is called only when
        // it is not showing.
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        JsonParser jsonParser = JsonParser.getInstance();
        Debug.i("payWithWX--" + new String(response));
        WXPayOrderItem item = jsonParser.parse(response, WXPayOrderItem.class);
        // Dismissed right after parsing and before any check, so every success outcome closes the
        // dialog.
        activity.loadingDialog.dismiss();
        if (checkResult(item, activity)) {
            WXPayOrderItem.DataEntity data = item.data;
            if (data != null) {
                // This mutates the order object passed in, so the caller's instance carries
                // wxPayData afterwards.
                orderData.wxPayData = data;
                PaymentHelper paymentHelper = new PaymentHelper(activity);
                paymentHelper.payOrder(1, orderData);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        super.onFailure(statusCode, headers, errorResponse, e);
        activity.loadingDialog.dismiss();
        CustomToast.makeText(activity, activity.getString(R.string.data_load_fail), Toast.LENGTH_LONG).show();
    }
}
