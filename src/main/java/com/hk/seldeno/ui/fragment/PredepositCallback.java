/*
 * Loads the prepaid deposit balance for the life-fee payment screen. It shows the amount and
 * enables the deposit checkbox only when the balance is above zero; the parsed value becomes the
 * limit used by updatePointsUsage.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.Mypredeposit;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import com.hk.seldeno.utils.StringUtils;

class PredepositCallback extends JsonResponseHandler {
    final LifeFeeRechargePayFragment f;

    PredepositCallback(final LifeFeeRechargePayFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown without a check; onFinish dismisses it after both success and failure.
        f.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers,  responseBody);
        Mypredeposit bean = JsonParser.getInstance().parse(responseBody, Mypredeposit.class);
        if (checkResult(bean, LocationApplication.getInstance())) {
            if (bean.data != null && !StringUtils.isEmpty(bean.data.available_predeposit)) {
                // Skipped when the fragment is no longer attached, since the response can arrive
                // after it is gone.
                if (f.isAdded()) {
                    f.pointValueView.setText(
                           f.formatString(R.string.i_point_balance,
                                    bean.data.available_predeposit));
                    // The balance text is parsed into maxPointsAmount, so "30.2" gives 30.2, and a
                    // value of 0 keeps the checkbox disabled.
                    f.maxPointsAmount = Double.parseDouble(bean.data.available_predeposit);
                    if (f.maxPointsAmount > 0) {
                        f.allUsePointsCheckBox.setEnabled(true);
                    } else {
                        f.allUsePointsCheckBox.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        f.loadingDialog.dismiss();
    }
}
