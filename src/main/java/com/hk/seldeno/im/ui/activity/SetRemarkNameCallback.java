/*
 * Handles the reply to setting a friend's remark name. The activity's progress dialog is shown on
 * start and dismissed on finish or failure. On a good result it shows a success toast, posts a
 * RemarkNameChangedEvent with the friend's login name and the new name, then closes the activity.
 */
package com.hk.seldeno.im.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import app.im.model.RemarkNameChangedEvent;
import de.greenrobot.event.EventBus;

class SetRemarkNameCallback extends JsonResponseHandler {
    final IMSetFriendRemarkNameActivity activity;
    /**
     * The name captured when the request was made is the one carried by the event, so later edits
     * to the input do not affect it.
     */
    final String remarkName;

    SetRemarkNameCallback(IMSetFriendRemarkNameActivity activity, String remarkName) {
        this.activity = activity;
        this.remarkName = remarkName;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        super.onSuccess(statusCode, headers, bytes);
        SimpleResult1 result = JsonParser.getInstance().parse(bytes, SimpleResult1.class);
        // checkResult and the toast receive the activity itself here, not the application context.
        if (checkResult(result, activity)) {
            CustomToast.makeTextFromRes(activity, R.string.im_toast_change_remark_name_success, Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(new RemarkNameChangedEvent(activity.friendLoginName, remarkName));
            activity.finish();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure() {
        super.onFailure();
        activity.progressDialog.dismiss();
    }
}
