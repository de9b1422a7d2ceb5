/*
 * Handles the server pay request on the Alipay route. It shows a loading dialog while the request
 * runs. On success it takes the pay_sn the server returns, writes it into the caller's order
 * object and continues with PaymentHelper.signAndPayWithAlipay.
 */
package com.hk.seldeno.utils;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;

import cz.msebera.android.httpclient.Header;

class GoodsOrderRequestHandler extends JsonResponseHandler {
    final PaymentHelper outer;
    final GoodsOrderItem.DataEntity order;
    // 这是发起支付宝请求的ProgressDialog
    private LoadingDialog progressDialog;

    GoodsOrderRequestHandler(PaymentHelper outer, GoodsOrderItem.DataEntity data) {
        this.outer = outer;
        this.order = data;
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
        GoodsOrderItem item = JsonParser.getInstance().parse(responseBody, GoodsOrderItem.class);
        if (checkResult(item, this.outer.activity.getApplicationContext())) {
            GoodsOrderItem.DataEntity data = item.data;
            if (data != null) {
                // The order passed in is changed in place, so the same object that reaches
                // AlipaySignThread carries the new pay_sn. A reply that fails checkResult or has a
                // null data section ends the flow with no further call.
                this.order.pay_sn = data.pay_sn;
                this.outer.signAndPayWithAlipay(this.order);
            }
        }
    }
}
