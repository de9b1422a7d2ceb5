/*
 * Parses the order's comment data into ShopCommentDetail and passes it to activity.showComments
 * when checkResult accepts it.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.ShopCommentDetail;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 获取订单评论数据
 */
class RatingShopCommentHandler extends JsonResponseHandler {
    final RatingShopActivity activity;

    RatingShopCommentHandler(RatingShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        super.onSuccess(statusCode, headers, body);
        ShopCommentDetail response = JsonParser.getInstance().fromJson(body, ShopCommentDetail.class);
        if (checkResult(response, activity)) {
            activity.showComments(response);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the dialog owned by the activity, not one created in this handler; onFinish is
        // the hook that hides it once the request has ended.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable err) {
        // Adds nothing to the base handling of a failure; the dialog is still closed in onFinish.
        super.onFailure(statusCode, headers, body, err);
    }
}
