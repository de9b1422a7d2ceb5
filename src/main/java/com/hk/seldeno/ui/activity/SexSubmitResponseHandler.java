/*
 * Handles the server response to a sex update from EditSexActivity. A loading dialog built in the
 * constructor is shown at onStart and dismissed at onFinish, bracketing the request. onSuccess
 * parses the body as SimpleResult1 and, when checkResult accepts it, sets RESULT_OK and closes the
 * activity.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class SexSubmitResponseHandler extends JsonResponseHandler {

    final EditSexActivity activity;
    private LoadingDialog loadingDialog;

    SexSubmitResponseHandler(EditSexActivity activity) {
        super();
        this.activity = activity;
        // Built once per handler, so the same dialog instance is shown and later dismissed for
        // this request.
        loadingDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
        // If checkResult does not accept the result, no result is set and the activity stays open.
        if (checkResult(result, activity)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingDialog.dismiss();
    }
}
