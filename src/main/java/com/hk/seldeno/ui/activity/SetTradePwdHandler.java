/*
 * Handles the reply to setting a trade password, showing a LoadingDialog from onStart to onFinish.
 * On an accepted reply it finishes the activity, and first sends formPage 5 callers on to
 * withdrawal or to bank card setup.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.IdentityStatus;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class SetTradePwdHandler extends JsonResponseHandler {
    final SetTradePasswordActivity activity;
    private LoadingDialog loadingDialog;

    SetTradePwdHandler(SetTradePasswordActivity activity) {
        this.activity = activity;
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);

        SimpleResult1 simpleResult = JsonParser.getInstance()
                .parse(response, SimpleResult1.class);
        // Checked against activity.context rather than against the activity itself.
        if (checkResult(simpleResult, activity.context)) {
            // Only formPage 5 navigates; any other value just finishes.
            switch (activity.formPage) {
                case 5:
                    IdentityStatus identityStatus = (IdentityStatus) activity.intent.getSerializableExtra("identity_status");
                    // Requires the "identity_status" extra with non-null data and a non-null
                    // is_bind_bank_card; exactly "1" routes to WithdrawMoneyActivity, and anything
                    // else routes to AddBankCardActivity.
                    if (identityStatus.data.is_bind_bank_card.equals("1")) {
                        activity.intent.setClass(activity, WithdrawMoneyActivity.class);
                    } else {
                        activity.intent.setClass(activity, AddBankCardActivity.class);
                    }
                    activity.startActivity(activity.intent);
                    break;
            }
            activity.finish();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingDialog.dismiss();
    }
}
