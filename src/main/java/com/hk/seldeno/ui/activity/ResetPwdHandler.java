/*
 * Carries the password reset request's progress and result back to the second retrieve-password
 * screen. A loading dialog built in the constructor is shown in onStart and dismissed in onFinish;
 * on an accepted reply the handler clears the stored password, logs out and opens the login
 * screen.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ResetPwdHandler extends JsonResponseHandler {
    final RetrievePwdSecondActivity activity;
    private LoadingDialog loadingDialog;

    ResetPwdHandler(RetrievePwdSecondActivity activity) {
        this.activity = activity;
        loadingDialog = new LoadingDialog(activity, activity.getString(R.string.data_loading), R.anim.frame);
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

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        SimpleResult1 simpleResult = JsonParser.getInstance()
                .parse(response, SimpleResult1.class);
        // When checkResult rejects the reply, none of the steps below run and the activity is not
        // finished.
        if (checkResult(simpleResult, activity)) {
            CustomToast.makeText(activity, activity.getResources().getString(R.string.reset_pwd_success), Toast.LENGTH_LONG).show();
            // The saved password is overwritten before logout, then LoginActivity starts,
            // RESULT_OK is set and this activity finishes, in that order.
            LoginManager.getInstance().savePassword("");
            LoginManager.getInstance().logout();
            Intent intent = new Intent();
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
