/*
 * Handles the response to an add-bank-card request for AddBankCardActivity. The activity's loading
 * dialog stays up for the life of the request. A result that passes checkResult switches the
 * screen from the entry form to its finished state. Failed results show the server's message, and
 * one failure code also reveals the bank-branch input and focuses it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.AddBankCardItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class AddBankCardHandler extends JsonResponseHandler {

    final AddBankCardActivity activity;
    /**
     * The caller creates this dialog and passes it in; the handler only shows and dismisses it.
     */
    final LoadingDialog progressDialog;

    AddBankCardHandler(AddBankCardActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        super.onSuccess(statusCode, headers, responseBytes);
        AddBankCardItem item = JsonParser.getInstance().parse(responseBytes, AddBankCardItem.class);
        if (checkResult(item, activity, true)) {
            activity.areaAddBankCard.setVisibility(View.GONE);
            activity.areaAddFinish.setVisibility(View.VISIBLE);
            activity.finishButton.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.btn_back).setVisibility(View.GONE);
        } else {
            // Code 80002 with data.type 1 shows the message, reveals the branch row and divider,
            // and focuses the branch field. Any other non-null result only shows the message, and
            // a null result shows nothing here.
            if (item != null && item.data != null) {
                if (item.code == 80002) {
                    if (item.data.type == 1) {
                        CustomToast.makeText(activity, item.getMessage(), Toast.LENGTH_SHORT).show();
                        activity.branchLayout.setVisibility(View.VISIBLE);
                        activity.branchDivider.setVisibility(View.VISIBLE);
                        activity.bankBranchEdit.requestFocus();
                    } else {
                        CustomToast.makeText(activity, item.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CustomToast.makeText(activity, item.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (item != null) {
                CustomToast.makeText(activity, item.getMessage(), Toast.LENGTH_SHORT).show();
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
        progressDialog.dismiss();
    }
}
