/*
 * Handles the order detail request: the loading dialog shows while it runs and is dismissed when
 * it ends. A parsed result that passes checkResult moves the fragment on to goToConsume with the
 * entity given at construction. The fragment must have its loadingDialog set up before the request
 * starts.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Response handler for OtoOrderDetailCodeFragment that shows a loading dialog while
 * the request runs and resumes the countdown when it finishes.
 */
class OtoOrderDetailPayRequestHandler extends JsonResponseHandler {

    private final OtoOrderDetailCodeFragment fragment;
    private final PayOrderDetailsItem.DataEntity entity;

    OtoOrderDetailPayRequestHandler(OtoOrderDetailCodeFragment fragment,
                                    PayOrderDetailsItem.DataEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Avoids showing the same dialog twice if it is already up from an earlier request.
        if (!fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(int rc, Header[] headers, byte[] response) {
        super.onSuccess(rc, headers, response);
        SimpleResult1 result1 = JsonParser.getInstance().parse(response, SimpleResult1.class);
        // checkResult decides success from the parsed body, so an HTTP success with a failing
        // result does not proceed.
        if (checkResult(result1, fragment.getContext())) {
            fragment.goToConsume(entity);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        super.onFailure(statusCode, headers, errorResponse, e);
    }

    @Override
    public void onFinish() {
        // Runs after success or failure alike, so the dialog always closes and the countdown
        // always restarts.
        super.onFinish();
        fragment.loadingDialog.dismiss();
        fragment.startCountdown();
    }
}
