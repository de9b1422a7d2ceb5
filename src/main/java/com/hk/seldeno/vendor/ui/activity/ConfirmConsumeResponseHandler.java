/*
 * Handles the server reply when a consumption is confirmed from VendorConfirmConsumeActivity.
 * onStart shows the activity's loading dialog. If a reply passes checkResult, the handler posts a
 * PayOrderEvent and a toast chosen by resultType and then finishes the activity. A rejected reply
 * only dismisses the dialog, and a network failure dismisses it and shows an error toast. The
 * loading dialog belongs to the activity and must exist before the request starts.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Context;
import android.widget.Toast;

import app.event.PayOrderEvent;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

class ConfirmConsumeResponseHandler extends JsonResponseHandler {
    final VendorConfirmConsumeActivity activity;
    /**
     * Either "consume_code" or "order_result". With any other value a successful reply still
     * finishes the activity, but no event is posted and no toast is shown.
     */
    final String resultType;
    final String resultValue;

    ConfirmConsumeResponseHandler(VendorConfirmConsumeActivity activity, String resultType, String resultValue) {
        this.activity = activity;
        this.resultType = resultType;
        this.resultValue = resultValue;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the dialog only if it is not already visible, so a dialog the activity opened
        // itself is left alone.
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
    }

    @Override
    protected boolean checkResult(SimpleResult1 successInfo, Context context) {
        // Adds nothing to the base check and serves as a point to override it.
        return super.checkResult(successInfo, context);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 successInfo = JsonParser.getInstance().fromJson(responseBody, SimpleResult1.class);
        // On success the activity finishes without dismissing the dialog. On a rejected reply the
        // activity stays open and the dialog is dismissed.
        if (checkResult(successInfo, activity)) {
            //判断是消费码还是订单号
            if ("consume_code".equals(resultType)) {
                // A consume code goes in the second PayOrderEvent argument with the first set to
                // null. The order branch below uses the opposite slot.
                EventBus.getDefault().post(
                        new PayOrderEvent(
                                null, resultValue));
                CustomToast.makeTextFromRes(
                        activity,
                        R.string.consume_success,
                        Toast.LENGTH_SHORT)
                        .show();
            } else if ("order_result".equals(resultType)) {
                EventBus.getDefault().post(
                        new PayOrderEvent(
                                resultValue, null));
                CustomToast.makeTextFromRes(
                        activity,
                        R.string.order_sure_success,
                        Toast.LENGTH_SHORT)
                        .show();
            }
            activity.finish();
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        super.onFailure(statusCode, headers, responseBody, throwable);
        activity.loadingDialog.dismiss();
        CustomToast.makeText(
                activity,
                activity.getString(R.string.network_error),
                Toast.LENGTH_SHORT)
                .show();
    }
}
