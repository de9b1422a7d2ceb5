/*
 * Handles the bank-card lookup reply for the withdraw screen: a loading dialog shows while the
 * request runs, and an accepted reply fills the bank name, the masked card line and the
 * withdrawable total. The dialog is passed in from outside, so onStart shows it only if it is not
 * already visible, and onFinish always dismisses it.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.BankCardItem;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class BankCardInfoHandler extends JsonResponseHandler {
    final WithdrawMoneyActivity activity;
    final LoadingDialog loadingDialog;

    BankCardInfoHandler(WithdrawMoneyActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, byte[] bytes) {
        super.onSuccess(i, httpHeaders, bytes);

        BankCardItem result = JsonParser.getInstance().parse(bytes, BankCardItem.class);

        if (!checkResult(result, activity)) {
            return;
        }

        // A NullPointerException in this block, for example from a null pdc_bank_no, is caught and
        // silently ends the update; with a null number, no view has been changed yet.
        try {
            if (result.data != null) {
                // The card number needs at least four characters for the substring below; for
                // example "6222000012345678" yields "5678".
                String bankcardNum = result.data.pdc_bank_no;
                // Only the last four digits of the card number are shown
                String secret_card_num = bankcardNum.substring(bankcardNum.length() - 4, bankcardNum.length());
                activity.bankNameView.setText(result.data.pdc_bank_name);

                // The four digits and cardtype are joined with no separator before being placed
                // into the format string.
                activity.bankCardNumText.setText(activity.getString(R.string.your_current_card,
                        secret_card_num + result.data.cardtype));
                activity.canGetNumText.setText(activity.getString(R.string.withdraw_total,
                        activity.totalPoints));
            }
        } catch (NullPointerException e) {
        }
    }
}
