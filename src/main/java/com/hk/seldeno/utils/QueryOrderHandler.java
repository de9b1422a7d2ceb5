/*
 * Handles an order or payment detail query for PaymentHelper. It shows a loading dialog while the
 * request runs, parses the reply into a PayOrderDetailsItem and reports to the caller's
 * PayOrderDetailsCallback.
 */
package com.hk.seldeno.utils;

import android.util.Log;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;

import cz.msebera.android.httpclient.Header;

class QueryOrderHandler extends JsonResponseHandler {
    final PaymentHelper.PayOrderDetailsCallback callback;
    final PaymentHelper outer;
    private LoadingDialog progressDialog;

    QueryOrderHandler(PaymentHelper outer, PaymentHelper.PayOrderDetailsCallback callback) {
        this.outer = outer;
        this.callback = callback;
        this.progressDialog = new LoadingDialog(this.outer.activity, this.outer.activity.getString(R.string.query_pay_result), R.anim.frame);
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
        Debug.i("queryOrderDatails--" + new String(responseBody));
        PayOrderDetailsItem queryOrderDetail = JsonParser.getInstance().parse(responseBody, PayOrderDetailsItem.class);
        // With no callback, the parsed reply is only logged about. A missing reply or data section
        // reports false. Otherwise checkResult decides the flag, and the parsed item is passed
        // along in both cases.
        if (this.callback == null) {
            Log.e("payment", "queryOrderDetail can not be null");
        } else if (queryOrderDetail == null || queryOrderDetail.data == null) {
            this.callback.onResult(false, queryOrderDetail);
        } else {
            this.callback.onResult(checkResult(queryOrderDetail, this.outer.activity.getApplicationContext()), queryOrderDetail);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // On failure the callback receives onStart, not onResult.
        super.onFailure(statusCode, headers, responseBody, error);
        CustomToast.makeText(this.outer.activity.getApplicationContext(), this.outer.activity.getString(R.string.data_load_fail), Toast.LENGTH_LONG).show();
        if (this.callback != null) {
            this.callback.onStart();
        }
    }
}
