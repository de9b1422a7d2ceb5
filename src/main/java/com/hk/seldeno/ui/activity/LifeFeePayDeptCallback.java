/*
 * Loads the payment departments for the chosen fee type and shows the first department's
 * payUnitName in the activity. The parsed result is stored on the activity as payDept before it is
 * checked, so it replaces any earlier value even when invalid. An empty or null list shows
 * pay_dept_err; a result failing isValidResult shows the position error.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeePayDeptItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class LifeFeePayDeptCallback extends JsonResponseHandler {
    final LifeFeeChargeActivity activity;

    LifeFeePayDeptCallback(LifeFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        activity.payDept = JsonParser.getInstance().parse(body, LifeFeePayDeptItem.class);
        if (isValidResult(activity.payDept, activity.context)) {
            if (activity.payDept.data == null || activity.payDept.data.size() <= 0) {
                activity.showMessage(R.string.pay_dept_err);
            } else {
                activity.payDeptText.setText(activity.payDept.data.get(0).payUnitName);
                activity.dismissLoading();
            }
        } else {
            activity.showPositionError();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
    }
}
