/*
 * Checks the user's real-name status for AddBankCardActivity while a loading dialog is shown. It
 * parses the response; if the user is verified, it fills the owner name and identity number
 * fields, and otherwise it opens SetIdentityActivity for a result.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class IdentityStatusHandler extends JsonResponseHandler {
    final AddBankCardActivity activity;
    private LoadingDialog progressDialog;

    IdentityStatusHandler(AddBankCardActivity activity){
        this.activity = activity;
        progressDialog = new LoadingDialog(activity);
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
        IdentityStatus identityStatus = JsonParser.getInstance().parse(responseBytes, IdentityStatus.class);
        if (checkResult(identityStatus, activity)){
            // Only is_member_realname equal to 1 counts as verified. Any other value sends the
            // user to SetIdentityActivity with FORM_PAGE set to 4, and the result returns to the
            // activity under request code 1.
            if (identityStatus.data.is_member_realname == 1){
                activity.ownerText.setText(identityStatus.data.member_realname);
                activity.identityNumText.setText(identityStatus.data.member_identity);
            }else{
                Intent intent = new Intent(activity, SetIdentityActivity.class);
                intent.putExtra("FORM_PAGE", 4);
                activity.startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
        super.onFailure(statusCode, headers, responseBytes, error);

    }
}
