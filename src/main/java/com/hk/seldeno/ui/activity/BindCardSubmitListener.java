/*
 * Submits BindCardActivity's bind-card form in one request. The five fields are read and trimmed
 * at click time, and the server's JSON answer decides whether the screen closes.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import api.ApiRequests;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Sends the card number, bank, holder, branch and phone of the form to bind the card; a bind the
 * server accepts closes the screen.
 */
class BindCardSubmitListener implements View.OnClickListener {
    final BindCardActivity activity;

    BindCardSubmitListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Arguments go in this order: card number, bank name, holder name, branch, phone. Nothing
        // is checked first, so empty fields are sent as empty strings.
        ApiRequests.bindBankCard(text(activity.bankCardNumberInput), text(activity.backNameInput),
                text(activity.bankCardUsernameInput), text(activity.bankCardBranchInput),
                text(activity.bankCardPhoneInput), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The base handler runs first, before the body is parsed.
                        super.onSuccess(statusCode, headers, responseBody);
                        SimpleResult1 result = JsonParser.getInstance().parse(responseBody, SimpleResult1.class);
                        // Any answer that checkResult does not accept leaves the screen open with
                        // the form as typed.
                        if (checkResult(result, activity)) {
                            activity.finish();
                        }
                    }
                });
    }

    private static String text(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }
}
