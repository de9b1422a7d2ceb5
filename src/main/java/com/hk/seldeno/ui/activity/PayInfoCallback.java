/*
 * Parses the pay info response as a DiscountItem. When the result is accepted and carries data,
 * PayActivity shows the discounts and then works out its amounts again.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.DiscountItem;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer to the pay info request: the discounts and points of the order are shown and the
 * amounts worked out again.
 */
class PayInfoCallback extends JsonResponseHandler {
    final PayActivity activity;
    /** True when the request follows a change of the buy count rather than opening the page. */
    final boolean refresh;

    PayInfoCallback(PayActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        DiscountItem item = JsonParser.getInstance().fromJson(responseBody, DiscountItem.class);
        // A null data entry skips both steps and leaves the shown discounts and amounts as they
        // were.
        if (checkResult(item, activity) && item.data != null) {
            activity.showDiscounts(item.data);
            // Runs after showDiscounts, so the amounts are worked out from the discounts just
            // shown.
            activity.updateAmounts();
        }
    }
}
