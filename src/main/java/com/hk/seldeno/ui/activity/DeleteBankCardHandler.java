/*
 * Response handler for deleting a bank card, with a loading dialog shown during the request. A
 * result that passes checkResult shows a delete-success toast and reloads the list through
 * loadBankCards.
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

class DeleteBankCardHandler extends JsonResponseHandler {
    private LoadingDialog progressDialog;
    final BankCardListActivity activity;

    DeleteBankCardHandler(BankCardListActivity activity) {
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
            CustomToast.makeTextFromRes(activity, R.string.toast_delete_success, Toast.LENGTH_SHORT).show();
            // The list is reloaded rather than edited in place, so the adapter's contents come
            // from a fresh load. A failing result leaves the list unchanged.
            activity.loadBankCards();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        progressDialog.dismiss();
    }
}
