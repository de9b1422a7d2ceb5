/*
 * Handles the reply to a comment posted with photos. The loading dialog closes on success and on
 * failure. A reply that passes checkResult and isOk shows the success toast, posts a TextHolder
 * with the order goods id, and finishes the activity.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import app.event.TextHolder;
import de.greenrobot.event.EventBus;

class SubmitWithImagesHandler extends JsonResponseHandler {
    private final SubmitCommentTask owner;

    SubmitWithImagesHandler(SubmitCommentTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        SimpleResult1 result1 = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        // The dialog is dismissed before the result is checked, so it also closes when the reply
        // is rejected or not ok.
        owner.activity.loadingDialog.dismiss();
        if (checkResult(result1, owner.activity)) {
            if (result1.isOk()) {
                CustomToast.makeText(owner.activity, owner.activity.getResources().getString(R.string.post_comment_success), Toast.LENGTH_SHORT).show();
                // The event carries orderGoodId, the same as in the text-only handler.
                EventBus.getDefault().post(new TextHolder(owner.activity.orderGoodId));
                owner.activity.finish();
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        super.onFailure(i, headers, bytes, throwable);
        owner.activity.loadingDialog.dismiss();
    }
}
