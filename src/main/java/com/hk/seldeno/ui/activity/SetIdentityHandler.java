/*
 * Handles the reply to saving a real name and identity number. Both success and failure dismiss
 * the activity's progress dialog. On an accepted reply, activity.formPage picks the next step, and
 * the activity finishes afterwards.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class SetIdentityHandler extends JsonResponseHandler {
    final SetIdentityActivity activity;
    final String realName;
    final String identityNumber;

    SetIdentityHandler(SetIdentityActivity activity, String realName, String identityNumber) {
        this.activity = activity;
        this.realName = realName;
        this.identityNumber = identityNumber;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        final SimpleResult1 simpleResult = JsonParser.getInstance().parse(response, SimpleResult1.class);
        // Dismissed before checkResult, so a rejected reply also closes the dialog.
        activity.progressDialog.dismiss();
        if (checkResult(simpleResult, activity)) {
            // Values 2 and 3 both forward the incoming intent to SetTradePasswordActivity; any
            // value outside 2 to 5 only finishes.
            switch (activity.formPage) {
                case 2:
                    //通过上一页面的参数决定已下一个页面跳转
                    activity.intent.setClass(activity, SetTradePasswordActivity.class);
                    activity.startActivity(activity.intent);
                    break;
                case 3:
                    activity.intent.setClass(activity, SetTradePasswordActivity.class);
                    activity.startActivity(activity.intent);
                    break;
                case 4:
                    // Builds a fresh IdentityStatus holding just the entered name and number and
                    // returns it in activity.intent as the result.
                    final IdentityStatus status = new IdentityStatus();
                    final IdentityStatus.DataEntity dataEntity = new IdentityStatus.DataEntity();
                    dataEntity.member_realname = realName;
                    dataEntity.member_identity = identityNumber;
                    status.data = dataEntity;
                    activity.intent.putExtra("identity_status", status);
                    activity.setResult(Activity.RESULT_OK, activity.intent);
                    break;
                case 5:
                    // Requires the intent to carry an "identity_status" extra with non-null data;
                    // the entered values overwrite it before it is passed on to the trade password
                    // screen.
                    IdentityStatus identityStatus = (IdentityStatus) activity.intent
                            .getSerializableExtra("identity_status");
                    identityStatus.data.member_realname = realName;
                    identityStatus.data.member_identity = identityNumber;
                    activity.intent.putExtra("identity_status", identityStatus);
                    //以下应该跳转到设置交易密码页面
                    activity.intent.setClass(activity, SetTradePasswordActivity.class);
                    activity.startActivity(activity.intent);
                    break;
            }
            // Runs for every accepted reply, including unmatched formPage values.
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        super.onFailure(statusCode, headers, errorResponse, e);
        // The failure path closes the same dialog, so it does not stay open after a failed
        // request.
        activity.progressDialog.dismiss();
    }
}
