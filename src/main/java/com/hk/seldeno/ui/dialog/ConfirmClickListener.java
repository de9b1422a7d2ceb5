/*
 * Confirm-button handler for InputDialog. It checks the typed amount and, when it is at least
 * 0.01, passes it to the dialog's callback and dismisses; smaller amounts show a toast and keep
 * the dialog open.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;

class ConfirmClickListener implements View.OnClickListener {
    final InputDialog outer;

    ConfirmClickListener(InputDialog inputDialog) {
        outer = inputDialog;
    }

    @Override
    public void onClick(View v) {
        InputDialog.AmountCallback callback = outer.callback;
        // Input beginning with a dot, such as ".5", is silently ignored, as is a click when no
        // callback is set.
        if (callback == null || outer.amountInput.getText().toString().trim().startsWith(".")) {
            return;
        }
        try {
            // Any exception from formatting or parsing is caught below and ignored, leaving the
            // dialog open with no message.
            double amount = Double.parseDouble(
                    ImageUtils.formatDecimal(outer.amountInput.getText().toString().trim(), 2));
            if (amount >= 0.01D) {
                if (outer.callback != null) {
                    outer.callback.onAmountEntered(amount);
                    outer.dismiss();
                }
            } else {
                CustomToast.makeTextFromRes(LocationApplication.getInstance(),
                        R.string.life_fee_min_money, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
