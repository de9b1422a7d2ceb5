/*
 * Response handler for the vendor application submit. It shows its own loading dialog from the
 * start to the finish of the request. When the parsed result passes checkResult, it shows a long
 * success toast and closes ApplyVendorActivity.
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ApplyVendorProgressHandler extends JsonResponseHandler {
    final ApplyVendorActivity activity;
    LoadingDialog progressDialog;

    ApplyVendorProgressHandler(ApplyVendorActivity applyVendorActivity) {
        this.activity = applyVendorActivity;
        // The dialog is built here with the data_loading text and the frame animation, so each
        // handler instance owns exactly one dialog.
        progressDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
    }

    @Override
    public void onStart() {
        super.onStart();
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        super.onSuccess(statusCode, headers, responseBytes);
        SimpleResult1 simpleResult1 = JsonParser.getInstance().parse(responseBytes, SimpleResult1.class);
        // A result that fails checkResult leaves the activity open with its form intact.
        if (checkResult(simpleResult1, activity)) {
            CustomToast.makeText(activity, activity.getString(R.string.apply_vendor_success), Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
