/*
 * Handles the identity-status response for PayPasswordActivity. onStart shows a loading dialog and
 * onFinish dismisses it. On success the body is parsed into IdentityStatus and, if checkResult
 * accepts it, the activity is sent to the first setup screen still needed: SetIdentityActivity or
 * SetTradePasswordActivity.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class IdentityCheckHandler extends JsonResponseHandler {
  private LoadingDialog loadingDialog;

  final PayPasswordActivity activity;

  IdentityCheckHandler(PayPasswordActivity activity) {
    this.activity = activity;
    // the dialog needs the activity, so it is created once that is set
    this.loadingDialog = new LoadingDialog(activity);
  }

  @Override
  public void onStart() {
    super.onStart();
    this.loadingDialog.setMessage(R.string.data_loading);
    this.loadingDialog.show();
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    IdentityStatus status = JsonParser.getInstance().parse(responseBody, IdentityStatus.class);
    if (this.checkResult(status, this.activity)) {
      Intent intent = new Intent();
      // The is_member_realname check comes first. With both flags 0, only SetIdentityActivity
      // opens. With both nonzero, no screen is started. Both branches pass FORM_PAGE 3.
      if (status.data.is_member_realname == 0) {
        intent.setClass(this.activity, SetIdentityActivity.class);
        intent.putExtra("FORM_PAGE", 3);
        this.activity.startActivity(intent);
      } else if (status.data.is_use_paypwd == 0) {
        intent.setClass(this.activity, SetTradePasswordActivity.class);
        intent.putExtra("FORM_PAGE", 3);
        this.activity.startActivity(intent);
      }
    }

  }

  @Override
  public void onFinish() {
    super.onFinish();
    this.loadingDialog.dismiss();
  }
}
