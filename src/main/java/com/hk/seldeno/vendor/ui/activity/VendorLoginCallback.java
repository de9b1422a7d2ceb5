/*
 * Processes the vendor login response and decides which screen comes next. The body is parsed into
 * VendorLoginResult and its data is stored on the activity's loginData. The progress dialog passed
 * at construction is shown in onStart and dismissed in onFinish, so it closes on every outcome.
 * After the login is recorded, the flow goes one of three ways: a password warning, the protocol
 * page for consent, or chat login followed by an agreement-status fetch.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorLoginResult;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.WebActivityWithSolidBar;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.ShopUrls;

import cz.msebera.android.httpclient.Header;
import app.event.ChooseEvaluateErrorEvent;
import de.greenrobot.event.EventBus;

class VendorLoginCallback extends JsonResponseHandler {

    final VendorLoginActivity activity;
    final LoadingDialog progressDialog;

    VendorLoginCallback(VendorLoginActivity activity, LoadingDialog progressDialog) {
        super();
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        VendorLoginResult result = JsonParser.getInstance().parse(response, VendorLoginResult.class);
        if (checkResult(result, activity)) {
            activity.loginData = result.data;
            if (activity.loginData != null) {
                // A tag of 2 shows the refuse-login toast and returns before
                // LoginManager.loginVendor or saveLoginState runs, although loginData has already
                // been set on the activity.
                if (activity.loginData.tag == 2) {
                    CustomToast.makeText(activity, activity.getString(R.string.refuse_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Recording and saving the login before the branching means each of the three
                // following paths sees the stored login.
                LoginManager.getInstance().loginVendor(activity.loginData);
                activity.saveLoginState();
                // When canSkipPasswordWarning returns false, only the password warning is shown.
                // Agreement and chat login are skipped on that path.
                if (!activity.canSkipPasswordWarning(activity.loginMode, activity.loginData)) {
                    activity.showPasswordWarning(activity.loginMode, activity.loginData);
                } else {
                    //必需同意协议之后，才可进入主页
                    if (activity.loginData.is_agree == 0) {
                        // The protocol page opens with need_user_agree set, and its result returns
                        // to the activity under request code 100; chat login is not started on
                        // this path.
                        Intent intent = new Intent(activity, WebActivityWithSolidBar.class);
                        intent.putExtra("web_url", ShopUrls.getProtocolHtmlUrl());
                        intent.putExtra("need_user_agree", true);
                        activity.startActivityForResult(intent, 100);
                    } else {
                        //登录环信
                        if (activity.loginData.user_arr.user_id == activity.loginData.member_id) {
                            activity.saveVerifyMode();
                            HuanXinManager.getInstance().login2();
                            EventBus.getDefault().post(new ChooseEvaluateErrorEvent());
                        }
                        activity.fetchAgreementStatus();
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This also runs after the early return for tag 2, so the dialog never stays open.
        progressDialog.dismiss();
    }
}
