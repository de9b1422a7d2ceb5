/*
 * Lets the user change the pay password from three fields of fixed length. The next button starts
 * disabled, and each of the three text watchers is given this activity. A tap first checks that
 * the new entry matches its confirmation. It then shows the loading dialog and sends the old and
 * new passwords to ApiRequests.modifyPayPassword, with a ModifyTradePasswordResponseHandler that
 * holds this activity.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;

/**
 * Changes the trade (pay) password: the old password once, the new one twice.
 */
public class ModifyTradePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button nextButton;
    LoadingDialog loadingDialog;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_trade_password);
        context = this;
        ((TextView) findViewById(R.id.navigation_title)).setText(R.string.modify_password);
        oldPasswordInput = (EditText) findViewById(R.id.old_trade_password_edit_text);
        newPasswordInput = (EditText) findViewById(R.id.set_new_trade_password_edit_text);
        confirmPasswordInput = (EditText) findViewById(R.id.set_trade_password_text);
        nextButton = (Button) findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);
        // Stays off until updateNextButtonState turns it on, so a tap cannot come in while the
        // fields are still empty.
        nextButton.setEnabled(false);
        oldPasswordInput.addTextChangedListener(new ModifyTradePasswordFirstWatcher(this));
        newPasswordInput.addTextChangedListener(new ModifyTradePasswordSecondWatcher(this));
        confirmPasswordInput.addTextChangedListener(new ModifyTradePasswordThirdWatcher(this));
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Lengths are compared for equality, not as a minimum. With a length resource of 6, inputs of
     * 6, 6 and 6 enable the button, while 6, 6 and 5 (or 7) disable it again.
     */
    void updateNextButtonState() {
        int inputCount = getResources().getInteger(R.integer.pay_password_max_length);
        nextButton.setEnabled(oldPasswordInput.getText().length() == inputCount
                && newPasswordInput.getText().length() == inputCount
                && confirmPasswordInput.getText().length() == inputCount);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_button) {
            String oldPassword = oldPasswordInput.getText().toString();
            String newPassword = newPasswordInput.getText().toString();
            // Only the new password and its confirmation are compared; the old password is sent as
            // typed.
            if (!newPassword.equals(confirmPasswordInput.getText().toString())) {
                CustomToast.makeTextFromRes(context, R.string.reset_trade_password_not_match, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is shown only after the match check, so a mismatch returns with no dialog
            // open.
            loadingDialog.show();
            ApiRequests.modifyPayPassword(oldPassword, newPassword, new ModifyTradePasswordResponseHandler(this));
        }
    }
}
