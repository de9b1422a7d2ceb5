/*
 * Response handler for a feedback submission. It reaches the activity through the submit listener
 * that created it, and shows a success toast and closes the screen when the result passes
 * checkResult.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class MoreFeedbackResponseHandler extends JsonResponseHandler {
    final MoreFeedbackSubmitListener outerListener;

    MoreFeedbackResponseHandler(MoreFeedbackSubmitListener outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        // A rejected result leaves the screen open with the user's text in place.
        if (checkResult(result, outerListener.activity)) {
            CustomToast.makeText(outerListener.activity, outerListener.activity.getResources().getString(R.string.send_feedback_success), Toast.LENGTH_LONG).show();
            outerListener.activity.finish();
        }
    }
}
