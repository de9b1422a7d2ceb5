/*
 * Registers an account from a phone number and SMS code, attaching the invite code stored as
 * myCode in the login_info preferences. Typing an 11-character number triggers a mobile check. The
 * send button starts a 60-second resend countdown and requests an SMS code. The confirm button
 * sends the register request with the code and the device location. Server responses go to
 * callback objects built with this activity or with the text watcher.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.ToastUtils;
import api.ApiRequests;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.utils.DeviceUtils;

public class QuickInviteActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Numbers shorter than this are rejected before any code is sent.
     */
    private static final int MIN_PHONE_LENGTH = 11;

    private EditText phoneInput;
    private EditText verifyCodeInput;
    Button sendCodeButton;
    private TextView titleView;
    private Button registerButton;

    private String phoneNumber;
    private String verifyCode = "";
    private String inviteCode;
    ResendCountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_invite);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        bindViews();
        SharedPreferences loginInfoSp = getSharedPreferences("login_info", Context.MODE_PRIVATE);
        // Empty when no myCode is stored; it is sent as the invite code on register.
        inviteCode = loginInfoSp.getString("myCode", "");
        titleView.setText(getResources().getString(R.string.quick_invite_title));
        registerButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        phoneInput.addTextChangedListener(new PhoneTextWatcher());
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.navigation_title);
        phoneInput = (EditText) this.findViewById(R.id.phone_number);
        verifyCodeInput = (EditText) this.findViewById(R.id.verify_code);
        registerButton = (Button) this.findViewById(R.id.confirm_register);
        sendCodeButton = (Button) this.findViewById(R.id.send_sms_code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_register:
                verifyCode = verifyCodeInput.getText().toString().trim();
                // Registration runs only with a non-empty code; the phone number is not
                // length-checked on this path.
                if (!TextUtils.isEmpty(verifyCode)) {
                    String phoneString = phoneInput.getText().toString().trim();
                    String smsCode = verifyCodeInput.getText().toString().trim();
                    RegisterCallback callback = new RegisterCallback(this);
                    // Location is read from DeviceUtils at submit time, and its fields go into the
                    // register request.
                    LocationInfo loc = DeviceUtils.getLocationInfo(this);
                    ApiRequests.register(phoneString, "123456", "2", phoneString, inviteCode, smsCode, loc.latitude, loc.longitude, loc.province, loc.selectedCityName, loc.gpsDistrict, callback);
                } else {
                    ToastUtils.makeText(this, getResources().getString(R.string.toast_verification_code_cannot_be_empty), 1).show();
                }
                break;
            case R.id.send_sms_code:
                String phone = phoneInput.getText().toString().trim();
                if (phone != null && phone.length() >= MIN_PHONE_LENGTH) {
                    // The countdown starts before the request is sent, so the button stays locked
                    // for 60 seconds in one-second ticks whatever the response. Each accepted
                    // press creates a new timer.
                    countDownTimer = new ResendCountdownTimer(60 * 1000, 1000);
                    countDownTimer.start();
                    ApiRequests.sendVerifyCode(phone, 0, new SendCodeCallback(this));
                } else {
                    ToastUtils.makeTextRes(QuickInviteActivity.this, R.string.phone_short, 0).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Restores the send button's label, orange background and enabled state; onFinish calls it
     * when the countdown ends.
     */
    final void resetSendCodeButton() {
        sendCodeButton.setText(getResources().getString(R.string.get_verification_code));
        sendCodeButton.setBackgroundResource(R.drawable.rectangle_orange_button);
        sendCodeButton.setEnabled(true);
    }

    class PhoneTextWatcher implements TextWatcher {
        final QuickInviteActivity activity = QuickInviteActivity.this;
        private final int maxPhoneLength = 11;

        PhoneTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            phoneNumber = phoneInput.getText().toString().trim();
            // The check fires each time an edit leaves exactly 11 characters, so retyping the last
            // digit checks again. Shorter or longer input sends nothing.
            if (phoneNumber.length() == maxPhoneLength) {
                ApiRequests.checkMobile(phoneNumber, "1", new PhoneCheckCallback(this));
            }
        }
    }

    class ResendCountdownTimer extends CountDownTimer {

        public ResendCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            resetSendCodeButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, so 59999 ms remaining reads as 59. The button stays
            // disabled and gray until onFinish resets it.
            sendCodeButton.setText(getResources().getString(R.string.xx_second_resend, millisUntilFinished / 1000));
            sendCodeButton.setEnabled(false);
            sendCodeButton.setBackgroundResource(R.drawable.gray_button);
        }
    }
}
