/*
 * Loads the bank card list for BankCardListActivity, with a loading dialog shown during the
 * request. A result that passes checkResult either fills the adapter and shows the list, or, when
 * the list is empty, switches to the no-card area.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.BankCardListInfo;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

class BankCardListHandler extends JsonResponseHandler {
    final BankCardListActivity activity;
    private LoadingDialog progressDialog;

    BankCardListHandler(BankCardListActivity activity) {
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
        BankCardListInfo payCardInfo = JsonParser.getInstance().parse(responseBytes, BankCardListInfo.class);
        if (checkResult(payCardInfo, activity)) {
            // A null list and an empty list are handled the same way. The manage label is reset to
            // the manager text and all items are closed, because ManageModeToggleListener reads
            // that label to decide its mode. Without this reset, the label could stay at finish
            // while the list is empty.
            if (payCardInfo.data == null || payCardInfo.data.isEmpty()) {
                activity.listView.setVisibility(View.GONE);
                activity.noBankCardArea.setVisibility(View.VISIBLE);
                activity.managerView.setText(R.string.manager);
                activity.adapter.closeAllItems();
                activity.adapter.setData((List<BankCardListInfo.DataEntity>) null);
            } else {
                activity.listView.setVisibility(View.VISIBLE);
                activity.noBankCardArea.setVisibility(View.GONE);
                activity.adapter.setData(payCardInfo.data);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        progressDialog.dismiss();
    }
}
