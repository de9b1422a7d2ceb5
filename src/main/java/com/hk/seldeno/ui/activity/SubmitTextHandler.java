/*
 * Handles the reply to a comment posted without photos. The loading dialog closes in both the
 * success and the failure callback. Only a reply that passes checkResult and isOk shows the
 * success toast, posts a TextHolder with the order goods id, and finishes the activity.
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

class SubmitTextHandler extends JsonResponseHandler {
    private final SubmitCommentTask owner;

    SubmitTextHandler(SubmitCommentTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] response) {
        super.onSuccess(i, headers, response);
        SimpleResult1 result1 = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        // The dialog is dismissed before the checks, so a rejected or not-ok reply still closes
        // it.
        owner.activity.loadingDialog.dismiss();
        if (checkResult(result1, owner.activity)) {
            if (result1.isOk()) {
                CustomToast.makeText(owner.activity, owner.activity.getResources().getString(R.string.post_comment_success), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new TextHolder(owner.activity.orderGoodId));
                owner.activity.finish();
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        super.onFailure(i, headers, bytes, throwable);
        // On failure, nothing is done beyond the base handling and closing the dialog.
        owner.activity.loadingDialog.dismiss();
    }
}
