/*
 * Handles the WeChat pay request sent by PaymentHelper.payWithWeChat. It shows a loading dialog
 * while the request runs and, on success, parses the reply into a WXPayOrderItem.
 */
package com.hk.seldeno.utils;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;

import cz.msebera.android.httpclient.Header;

class WxPayRequestHandler extends JsonResponseHandler {
    final PaymentHelper outer;
    private LoadingDialog progressDialog;

    WxPayRequestHandler(PaymentHelper outer) {
        this.outer = outer;
        this.progressDialog = new LoadingDialog(this.outer.activity, this.outer.activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        JsonParser parser = JsonParser.getInstance();
        Debug.i("payWithWX--" + new String(responseBody));
        WXPayOrderItem item = parser.parse(responseBody, WXPayOrderItem.class);
        // The WeChat parameters go to launchWeChatPay only when checkResult accepts the reply and
        // it has a data section. Otherwise the flow stops with no callback.
        if (checkResult(item, this.outer.activity.getApplicationContext())) {
            WXPayOrderItem.DataEntity data = item.data;
            if (data != null) {
                this.outer.launchWeChatPay(data);
            }
        }
    }
}
