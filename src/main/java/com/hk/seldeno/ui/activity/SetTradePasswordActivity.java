/*
 * Trade password setup form: the user types a new trade password and a confirmation, with their
 * username shown. The Next button is enabled only while both fields have the configured length.
 * submit checks the input before sending it to the server. Each field has its own watcher, and
 * SetTradePwdHandler handles the server reply.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiRequests;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

public class SetTradePasswordActivity extends BaseActivity  implements View.OnClickListener {

    private TextView titleView;
    private Button nextButton;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    Intent intent;
    int formPage = 0;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_trade_password);
        bindViews();
        // context is assigned here and used by the toasts in submit, which runs only on a click,
        // so after onCreate.
        context = this;
        titleView.setText(getResources().getString(R.string.settings_trade_password_set));
        intent = getIntent();
        // Defaults to 1 when the extra is absent.
        formPage = intent.getIntExtra("FORM_PAGE", 1);

    }

    private void bindViews() {
        titleView = (TextView)findViewById(R.id.navigation_title);
        newPasswordInput = (EditText)findViewById(R.id.set_new_trade_password_edit_text);
        confirmPasswordInput = (EditText)findViewById(R.id.set_trade_password_text);
        ((TextView)findViewById(R.id.account_name)).setText(LoginManager.getInstance().getUsername());
        nextButton = (Button)findViewById(R.id.next_button);

        nextButton.setOnClickListener(this);

        newPasswordInput.addTextChangedListener(new TradePwdWatcher(this));
        confirmPasswordInput.addTextChangedListener(new ConfirmTradePwdWatcher(this));
    }

    void  updateNextButtonState() {
        // Both fields must be exactly pay_password_max_length characters long; one short or empty
        // field keeps Next disabled.
        int inputCount = getResources().getInteger(R.integer.pay_password_max_length);
        nextButton.setEnabled(getText(confirmPasswordInput).length() == inputCount && getText(newPasswordInput).length() == inputCount);
    }

    private String getText(EditText editText) {
        return editText.getText().toString();
    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                submit();
                break;
        }
    }

    private void submit() {
        String passwoid = newPasswordInput.getText().toString();
        String repeatPassowrd = confirmPasswordInput.getText().toString();

        // Only the first failing check shows a toast: either field blank, then the two differing,
        // then the format rule.
        if (StringUtils.isEmpty(passwoid)) {
            CustomToast.makeTextFromRes(context, R.string.settings_trade_password_blank, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(repeatPassowrd)) {
            CustomToast.makeTextFromRes(context, R.string.settings_trade_password_blank, Toast.LENGTH_SHORT).show();
        } else if (!passwoid.equals(repeatPassowrd)) {
            CustomToast.makeTextFromRes(context, R.string.reset_trade_password_not_match, Toast.LENGTH_SHORT).show();
        } else if (!isValidPassword(passwoid)) {
            CustomToast.makeTextFromRes(context, R.string.settings_trade_password_tip, Toast.LENGTH_SHORT).show();
        } else {
            requestSetPassword(passwoid);
        }
    }

    private boolean isValidPassword(String password) {
        // Accepts 6 to 20 ASCII letters and digits only. For example "abc123" passes, while
        // "abc-12" (a hyphen) and "abc12" (too short) fail.
        if (password.matches("^[A-Za-z0-9]+$") && password.length() >= 6 && password.length() <= 20) {
            return true;
        } else {
            return false;
        }
    }

    private void requestSetPassword(String password) {
        // With no network a toast is shown and nothing is sent.
        if (!ImageUtils.isNetworkAvailable(this)) {
            CustomToast.makeText(this, getResources().getString(R.string.data_load_fail), Toast.LENGTH_LONG).show();
        } else {
            ApiRequests.setPayPassword(password, new SetTradePwdHandler(this));
        }
    }

}
