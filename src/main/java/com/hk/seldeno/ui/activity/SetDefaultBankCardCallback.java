package com.hk.seldeno.ui.activity;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Makes a card the default one, then reloads the list so the default tag moves to it.
 */
class SetDefaultBankCardCallback extends JsonResponseHandler {
    private LoadingDialog progressDialog;
    final BankCardListActivity activity;

    SetDefaultBankCardCallback(BankCardListActivity activity) {
        this.activity = activity;
        progressDialog = new LoadingDialog(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        super.onSuccess(statusCode, headers, responseBytes);
        SimpleResult1 ret = JsonParser.getInstance().parse(responseBytes, SimpleResult1.class);
        if (checkResult(ret, activity)) {
            activity.loadBankCards();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        progressDialog.dismiss();
    }
}
