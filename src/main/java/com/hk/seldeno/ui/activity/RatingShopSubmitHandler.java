/*
 * Handles the rating submission: when the parsed SimpleResult1 passes checkResult,
 * activity.loadComment is called, so the comment data is fetched again after a successful submit.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class RatingShopSubmitHandler extends JsonResponseHandler {
    final RatingShopActivity activity;

    RatingShopSubmitHandler(RatingShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        super.onSuccess(statusCode, headers, bytes);
        SimpleResult1 result = JsonParser.getInstance().fromJson(bytes, SimpleResult1.class);
        // checkResult is given activity.context here rather than the activity itself.
        if (checkResult(result, activity.context)) {
            activity.loadComment();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable err) {
        super.onFailure(statusCode, headers, body, err);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
