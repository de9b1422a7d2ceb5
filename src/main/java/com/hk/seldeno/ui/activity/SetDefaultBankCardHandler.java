/*
 * Response handler for making a bank card the default, with a loading dialog shown during the
 * request. A result that passes checkResult shows a success toast and reloads the card list
 * through loadBankCards.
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

class SetDefaultBankCardHandler extends JsonResponseHandler {
    private LoadingDialog progressDialog;
    final BankCardListActivity activity;

    SetDefaultBankCardHandler(BankCardListActivity activity) {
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
        SimpleResult1 ret = JsonParser.getInstance().parse(responseBytes, SimpleResult1.class);
        if (checkResult(ret, activity)) {
            CustomToast.makeTextFromRes(activity, R.string.set_succes, Toast.LENGTH_SHORT).show();
            // Reloading lets the list show the new default from fresh data instead of editing the
            // old rows. A failing result changes nothing here.
            activity.loadBankCards();
        }
    }
}
