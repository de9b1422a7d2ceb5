/*
 * Asks the user for the trade password. onCreate wires the views, then requests the security index
 * with an IdentityCheckHandler. All clicks go through one onClick switch. The modify link opens
 * ModifyTradePasswordActivity, the clear icon empties the field, and confirm sends the trimmed
 * password to checkPayPassword unless it is blank. Text changes and the field's selection action
 * mode are handled by PayPasswordTextWatcher and PasswordSelectionCallback, and each of them is
 * given this activity.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

public class PayPasswordActivity extends BaseActivity implements View.OnClickListener {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;
    ImageView clearPasswordView;
    View confirmPayView;
    private EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_password);
        initViews();
        loadSecurityInfo();
    }

    private void loadSecurityInfo() {
        ApiRequests.getSecurityIndex(new IdentityCheckHandler(this));
    }

    public void initViews() {
        this.findViewById(R.id.modify_password).setOnClickListener(this);
        this.clearPasswordView = (ImageView) this.findViewById(R.id.pay_clear_password);
        clearPasswordView.setOnClickListener(this);

        confirmPayView = findViewById(R.id.confirm_pay);
        confirmPayView.setOnClickListener(this);

        passwordEdit = (EditText) findViewById(R.id.edit_input_password);
        // The watcher is attached after the edit field is looked up, so it sees every change,
        // including the clearing done by the clear icon.
        passwordEdit.addTextChangedListener(new PayPasswordTextWatcher(this));
        passwordEdit.setCustomSelectionActionModeCallback(new PasswordSelectionCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_password:
                startActivity(new Intent(PayPasswordActivity.this, ModifyTradePasswordActivity.class));
                break;

            case R.id.pay_clear_password:
                passwordEdit.setText("");
                break;
            case R.id.confirm_pay:
                // Trimmed first, so a password made only of spaces counts as blank and shows a
                // toast without sending any request.
                final String pwd = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    CustomToast.makeText(PayPasswordActivity.this, getString(R.string.settings_trade_password_blank),
                            Toast.LENGTH_SHORT).show();
                } else {
                    checkPassword(pwd);
                }

                break;
        }
    }

    public void checkPassword(String currentPassword) {
        // The password goes both into the request and to the handler, which also gets this
        // activity.
        ApiRequests.checkPayPassword(currentPassword, new VerifyPasswordHandler(this, currentPassword));
    }
}
