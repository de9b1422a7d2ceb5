/*
 * Handles the final registration request, with a loading dialog shown from onStart to onFinish. On
 * a response that passes checkResult it shows a success toast and posts RegisterSuccessEvent on
 * the default EventBus. It then opens login with the mobile number and verification code captured
 * when the handler was built, and finishes the registration activity.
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
import de.greenrobot.event.EventBus;
import event.RegisterSuccessEvent;

class RegisterRequestHandler extends JsonResponseHandler {
    final RegisterActivity activity;
    final String mobile;
    final String verifyCode;
    private LoadingDialog loadingDialog;

    RegisterRequestHandler(RegisterActivity activity, String mobile, String verifyCode) {
        this.activity = activity;
        // mobile and verifyCode are fixed at construction, so later edits to the form do not
        // change what is passed to openLogin.
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        // created here because the dialog needs the activity
        this.loadingDialog = new LoadingDialog(this.activity, this.activity.getString(R.string.registering), R.anim.frame);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadingDialog.show();
    }

    @Override
    public void onSuccess(int code, Header[] headers, byte[] response) {
        super.onSuccess(code, headers, response);
        SimpleResult1 result = JsonParser.getInstance().fromJson(response, SimpleResult1.class);
        if (checkResult(result, activity)) {
            // The toast uses the application context, so it is not tied to the activity that is
            // finished a few lines below.
            CustomToast.makeText(this.activity.getApplicationContext(), R.string.toast_register_success, Toast.LENGTH_LONG).show();
            EventBus.getDefault().post(new RegisterSuccessEvent());
            this.activity.openLogin(this.mobile, this.verifyCode);
            this.activity.finish();
        }
    }
}
