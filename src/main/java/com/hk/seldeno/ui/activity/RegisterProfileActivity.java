/*
 * Collects a password twice and, once both entries match, sends a register request with the phone
 * number, invitation code and SMS code from the launching intent plus the device location. The
 * request's outcome goes to PasswordRegisterCallback, which also receives the password. Any
 * FinishEvent posted on the EventBus while the screen is registered closes it.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ToastUtils;
import com.hk.seldeno.utils.Debug;

import event.FinishEvent;
import de.greenrobot.event.EventBus;
import api.ApiRequests;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.utils.DeviceUtils;
import analytics.Analytics;

/**
 * 手机注册第二步，设置密码
 */
public class RegisterProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The previous step must fill these keys; missing values arrive as null and are passed on
     * unchanged.
     */
    public static final String EXTRA_PHONE = "EXTRA_PHONE";
    public static final String EXTRA_INVITATION_CODE = "EXTRA_INVITATION_CODE";
    public static final String EXTRA_SMS_VERIFY_CODE = "EXTRA_SMS_VERIFY_CODE";

    private TextView titleView;

    private EditText passwordInput;
    private EditText passwordConfirmInput;
    private Button registerButton;

    String phoneNumber;
    private String verifyCode;
    private String invitationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_second);
        readExtras();
        bindViews();
        setupViews();
        // Registered until onDestroy, so a FinishEvent posted elsewhere in the flow closes this
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackEvent(this, "umAcountRegisterSecond");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    /**
     * Runs before bindViews in onCreate; the collected values are logged under logTag().
     */
    private void readExtras() {
        Intent intent = getIntent();
        invitationCode = intent.getStringExtra(EXTRA_INVITATION_CODE);
        phoneNumber = intent.getStringExtra(EXTRA_PHONE);
        verifyCode = intent.getStringExtra(EXTRA_SMS_VERIFY_CODE);
        String log = "";
        log += "mInvitationCode:" + invitationCode + "\n";
        log += "mPhoneNumber:" + phoneNumber + "\n";
        // the SMS code is a credential, so it is masked in the log
        log += "mVerifyCode:" + (TextUtils.isEmpty(verifyCode) ? "" : "***") + "\n";
        Debug.li(logTag(), log);
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.title);
        passwordInput = (EditText) findViewById(R.id.et_password1);
        passwordConfirmInput = (EditText) findViewById(R.id.et_password2);
        registerButton = (Button) findViewById(R.id.btn_register);
    }

    private void setupViews() {
        titleView.setText(R.string.title_register);
        registerButton.setOnClickListener(this);
    }

    private void submitRegistration() {
        String pwd1 = trimmedText(passwordInput);
        String pwd2 = trimmedText(passwordConfirmInput);

        // The checks run in order and show only the first problem: empty password, then empty
        // confirmation, then mismatch.
        if (TextUtils.isEmpty(pwd1)) {
            ToastUtils.makeTextRes(this, R.string.register_hint_input_password, 1).show();
        } else if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.makeTextRes(this, R.string.register_hint_input_password_again, 1).show();
        } else if (!pwd1.equals(pwd2)) {
            ToastUtils.makeTextRes(this, R.string.toast_input_different_password, 1).show();
        } else {
            LocationInfo loc = DeviceUtils.getLocationInfo(this);
            // The third and fourth parameters are sent as null here. The accepted password is also
            // handed to PasswordRegisterCallback.
            ApiRequests.register(phoneNumber, pwd1, null, null, invitationCode, verifyCode, loc.latitude, loc.longitude, loc.province, loc.selectedCityName, loc.gpsDistrict,
                    new PasswordRegisterCallback(this, pwd1));
        }
    }

    private void openLogin(String phone, String password) {
        Intent intent = new Intent(this, LoginActivity.class);
        // Prefills LoginActivity with the phone and password through its extra keys.
        intent.putExtra("EXTRA_LOGIN_NAME", phone);
        intent.putExtra("EXTRA_LOGIN_PASSWORD", password);
        startActivity(intent);
    }

    private String trimmedText(EditText editText) {
        // Removes every space, not only the ends, so "ab c" and "abc" compare equal; trim() also
        // strips other leading or trailing whitespace.
        return editText.getText().toString().trim().replaceAll(" ", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                submitRegistration();
                break;
            default:
                break;
        }
    }
}
