/*
 * Reads a bill query response, decides whether the account owes money or holds a balance, and sets
 * the activity's status and balance text. An owed amount takes priority over a balance; with
 * neither, or with no data, a fixed message is shown. onFinish then dismisses loading and
 * refreshes the status image from whatever status was left.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeeQueryResultItem;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import com.hk.seldeno.utils.StringUtils;

class LifeFeeQueryCallback extends JsonResponseHandler {
    final LifeFeeChargeSubmitActivity activity;

    LifeFeeQueryCallback(LifeFeeChargeSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        String dataObject = ImageUtils.bytesToString(body);
        // The replace only matches this exact spelling, with one space after the colon; an empty
        // array written without the space passes through unchanged.
        String datas = "\"datas\":null";
        // an empty "datas" array is turned into null so it can be parsed as an object
        dataObject = dataObject.replace("\"datas\": []", datas);
        LifeFeeQueryResultItem lifeFeeQueryResultItem = JsonParser.getInstance().parse(dataObject, LifeFeeQueryResultItem.class);
        if (isValidResult(lifeFeeQueryResultItem, activity.context) && lifeFeeQueryResultItem.data.datas != null) {
            float balance;
            // Reset on every valid response, so an empty balance field yields 0 rather than an
            // amount from an earlier query.
            activity.payAmount = 0.0f;
            if (!StringUtils.isEmpty(lifeFeeQueryResultItem.data.datas.balance)) {
                activity.payAmount = Float.valueOf(lifeFeeQueryResultItem.data.datas.balance);
            }
            if (StringUtils.isEmpty(lifeFeeQueryResultItem.data.datas.balanceAmount)) {
                balance = 0.0f;
            } else {
                balance = Float.valueOf(lifeFeeQueryResultItem.data.datas.balanceAmount);
            }
            activity.contractNumber = lifeFeeQueryResultItem.data.datas.contractNo;
            // Example: balance "12.5" gives payAmount 12.5, OWED and the format_debt text. An
            // empty balance with balanceAmount "3" gives NORMAL and the balance text. Both empty
            // or zero leave status untouched and show life_fee_no_owed.
            if (activity.payAmount > 0.0f) {
                activity.status = LifeFeeChargeSubmitActivity.PaymentStatus.OWED;
                activity.balanceInfoText.setText(activity.getString(R.string.format_debt, Float.valueOf(activity.payAmount)));
            } else if (balance > 0.0f) {
                activity.status = LifeFeeChargeSubmitActivity.PaymentStatus.NORMAL;
                activity.balanceInfoText.setText(activity.getString(R.string.balance, Float.valueOf(balance)));
            } else {
                activity.balanceInfoText.setText(R.string.life_fee_no_owed);
            }
        } else {
            activity.balanceInfoText.setText(R.string.empty_record);
        }
        activity.dismissLoading();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
        activity.updateStatusImage();
    }
}
