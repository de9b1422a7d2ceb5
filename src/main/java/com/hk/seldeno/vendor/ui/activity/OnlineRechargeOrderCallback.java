/*
 * Handles the response to an online-recharge order request and passes the parsed order data to
 * WeChat or Alipay payment, depending on the payType given at construction. onStart shows the
 * activity's loading dialog, and the body is parsed into a GoodsOrderItem. On the "wx_app" branch
 * the dialog stays up while startWxPay continues. The Alipay branch, a rejected result and a null
 * data block dismiss it. A failed request dismisses it and shows a load-failure toast.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.PaymentHelper;

import cz.msebera.android.httpclient.Header;

class OnlineRechargeOrderCallback extends JsonResponseHandler {

    final VendorOnlineRechargeActivity activity;
    final String payType;

    OnlineRechargeOrderCallback(VendorOnlineRechargeActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onStart() {
        super.onStart();
        // WXPayCallback uses the same activity dialog, so show is called only when the dialog is
        // not already visible.
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        JsonParser jsonParser = JsonParser.getInstance();
        GoodsOrderItem item = jsonParser.parse(response, GoodsOrderItem.class);
        // Logs the raw body after parsing, so the log shows what was parsed even when checkResult
        // rejects it.
        Debug.i("makeOrder--" + new String(response));
        if (checkResult(item, activity)) {
            GoodsOrderItem.DataEntity data = item.data;
            if (data != null) {
                if ("wx_app".equals(payType)) {
                    activity.startWxPay(data);
                } else if ("alipay".equals(payType)) {
                    //调用支付宝支付
                    activity.loadingDialog.dismiss();
                    // Alipay goes through PaymentHelper.payOrder with type 0; WXPayCallback uses
                    // type 1 for WeChat.
                    PaymentHelper ph = new PaymentHelper(activity);
                    ph.payOrder(0, data);
                }
            } else {
                activity.loadingDialog.dismiss();
            }
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        super.onFailure(statusCode, headers, errorResponse, e);
        activity.loadingDialog.dismiss();
        CustomToast.makeText(activity, activity.getString(R.string.data_load_fail), Toast.LENGTH_LONG).show();
    }
}
