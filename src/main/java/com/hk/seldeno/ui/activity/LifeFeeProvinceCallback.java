/*
 * Handles the province list response. It logs the raw body, stores the parsed list on the activity
 * as provinceList and, when valid, passes it to matchProvince. A network failure shows the
 * position error; an invalid list is still stored but triggers nothing more.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.LifeFeeProvinceItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class LifeFeeProvinceCallback extends JsonResponseHandler {
    final LifeFeeChargeActivity activity;

    LifeFeeProvinceCallback(LifeFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        // The body is logged as text before parsing, so it appears in the log whatever the parse
        // produces.
        Debug.li(getTag(), ImageUtils.bytesToString(body));
        activity.provinceList = JsonParser.getInstance().parse(body, LifeFeeProvinceItem.class);
        if (isValidResult(activity.provinceList, activity.context)) {
            activity.matchProvince(activity.provinceList);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        super.onFailure(statusCode, headers, body, error);
        activity.showPositionError();
    }
}
