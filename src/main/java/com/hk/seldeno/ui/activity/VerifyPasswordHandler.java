/*
 * Handles the response to a pay-password check sent from PayPasswordActivity. onStart shows a
 * loading dialog that outside touches cannot close, and onFinish dismisses it. On success the body
 * is parsed into SimpleResult1. If checkResult accepts it, the activity finishes with result code
 * -1 (Activity.RESULT_OK) and an intent carrying prepoint_pwd_correct=true plus the password. A
 * failure shows a network-error toast.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class VerifyPasswordHandler extends JsonResponseHandler {
  final PayPasswordActivity activity;
  /**
   * The password this request checks; it is returned to the calling screen only when the check
   * passes.
   */
  final String password;
  LoadingDialog loadingDialog;

  VerifyPasswordHandler(PayPasswordActivity activity, String password) {
    this.activity = activity;
    this.password = password;
    // the dialog needs the activity, so it is created once that is set
    this.loadingDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
  }

  @Override
  public void onStart() {
    super.onStart();
    this.loadingDialog.setCanceledOnTouchOutside(false);
    this.loadingDialog.show();
  }

  /**
   * Delegates unchanged to the base check.
   */
  @Override
  protected boolean checkResult(SimpleResult1 result, Context context) {
    return super.checkResult(result, context);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);
    SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
    Debug.i("BBB" + new String(responseBody));
    if (this.checkResult(result, this.activity)) {
      Intent intent = new Intent();
      intent.putExtra("prepoint_pwd_correct", true);
      intent.putExtra("password", this.password);
      // The result is set before finish so the caller receives it. When checkResult rejects the
      // response, the activity stays open.
      this.activity.setResult(-1, intent);
      this.activity.finish();
    }

  }

  @Override
  public void onFinish() {
    super.onFinish();
    this.loadingDialog.dismiss();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    super.onFailure(statusCode, headers, responseBody, error);
    CustomToast.makeText(this.activity, this.activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
  }
}
