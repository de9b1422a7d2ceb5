/*
 * Handles mobile verification for the vendor app, using the number and code the user types in. The
 * "mobile" extra picks the mode. When it is empty, the number is new and editable, and a
 * successful check leads to password setup. When it is present, the number is prefilled and
 * locked, and a successful check binds it and opens the success screen. Text watchers keep the
 * mobile and verifyCode fields current and enable the verify button only when both are valid.
 * After a code is requested, a 60-second CodeCountDownTimer hides the resend options and restores
 * them when it finishes.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

import api.DefaultReqCallback;
import api.VendorApi;

public class MobilePhoneVerifyActivity extends VendorBaseActivity implements View.OnClickListener {

    TextView smsVerifyView, audioVerifyView;
    View lineView;
    TextView mobileExistView;
    EditText mobileEdit, verifyCodeEdit;

    private Button verifyButton;
    private TextView remainTimeView;
    private View verifyLayout;
    private CodeCountDownTimer countDownTimer;

    /**
     * This is true only when the intent carried no number. onClick uses it to choose between
     * verifyAndBind and bindMobile.
     */
    boolean isNewMobile;
    /**
     * Both fields are refreshed by the text watchers and read by the request methods and the
     * intents they start.
     */
    String verifyCode;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mobile_phone_verify);
        setPageBackground(Color.parseColor("#f6f3f3"));
        initViews();
        // The extra is read after initViews because mobileEdit must already exist. setText then
        // fires the watcher, which overwrites mobile with the trimmed field text.
        mobile = getIntent().getStringExtra("mobile");
        if (TextUtils.isEmpty(mobile)) {
            isNewMobile = true;
        } else {
            mobileEdit.setText(mobile);
            // Disabling the field keeps the number passed in by the caller from being edited.
            mobileEdit.setEnabled(false);
        }
    }

    private void initViews() {
        mobileEdit = (EditText) findView(R.id.vendor_mobile);
        mobileExistView = (TextView) findView(R.id.vendor_mobile_exist);
        verifyCodeEdit = (EditText) findView(R.id.vendor_verify_code);
        remainTimeView = (TextView) findView(R.id.btn_remain_time);
        verifyLayout = findView(R.id.layout_verify);
        smsVerifyView = (TextView) findView(R.id.sms_verify);
        lineView = findView(R.id.line);
        audioVerifyView = (TextView) findView(R.id.audio_verify);
        verifyButton = (Button) findView(R.id.verification);
        verifyButton.setOnClickListener(this);
        audioVerifyView.setOnClickListener(this);
        smsVerifyView.setOnClickListener(this);

        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mobile = getText(mobileEdit);
                // The button needs a valid number and more than 4 raw characters in the code
                // field. For example, "13812345678" with code "12345" enables it, while code
                // "1234" keeps it disabled.
                setVerifyButtonEnabled(isValidMobile(mobile) && verifyCodeEdit.getText().length() > 4);
            }
        });

        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                verifyCode = getText(verifyCodeEdit);
                // This uses the untrimmed length of the code field, while verifyCode holds the
                // trimmed text.
                setVerifyButtonEnabled(s.length() > 4 && isValidMobile(mobile));
            }
        });
    }

    private String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void setVerifyButtonEnabled(boolean enabled) {
        verifyButton.setEnabled(enabled);

        int normalTxtColor = Color.WHITE;
        int disableTxtColor = Color.parseColor("#ff9c9a");
        // When disabled, the text is drawn in a pale red rather than white, so the state is also
        // visible.
        verifyButton.setTextColor(enabled ? normalTxtColor : disableTxtColor);
    }

    private boolean isValidMobile(String mobile) {
        // matches() must match the whole string: a leading 1 followed by exactly 10 more digits.
        // "13812345678" passes, while "23812345678" or a 12-digit string fails.
        return TextUtils.isEmpty(mobile) ? false : mobile.matches("[1]\\d{10}");
    }

    // 发送验证码
    private void sendVerifyCode(final int type) {
        // The type value comes from onClick: 0 for the SMS option and 1 for the voice option. The
        // number is read from the field at the moment of the tap.
        VendorApi.requestVerifyCode(getText(mobileEdit), type, new DefaultReqCallback(this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mobileExistView.setVisibility(View.GONE);
                audioVerifyView.setVisibility(View.GONE);
                smsVerifyView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                // The countdown starts only after a successful request, so after a failure the
                // send options stay visible for a retry.
                startCountDown();
            }
        });
    }

    /**
     * This creates a fresh 60 000 ms timer that ticks each second. While it runs, the send options
     * and verifyLayout are hidden, and the number cannot be focused by touch.
     */
    final void startCountDown() {
        countDownTimer = new CodeCountDownTimer(60000,
                1000);
        countDownTimer.start();
        remainTimeView.setVisibility(View.VISIBLE);
        verifyLayout.setVisibility(View.GONE);
        mobileEdit.setFocusableInTouchMode(false);
    }

    /**
     * This reverses every change made by startCountDown. It runs from onFinish, where the cancel
     * call has nothing left to stop.
     */
    private void stopCountDown() {
        remainTimeView.setVisibility(View.GONE);
        mobileEdit.setFocusableInTouchMode(true);
        verifyLayout.setVisibility(View.VISIBLE);
        audioVerifyView.setVisibility(View.VISIBLE);
        smsVerifyView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from touching the views of a destroyed
        // activity.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sms_verify:
                sendVerifyCode(0);
                break;
            case R.id.audio_verify:
                sendVerifyCode(1);
                break;
            case R.id.verification:
                if (isNewMobile) {
                    verifyAndBind();
                } else {
                    bindMobile();
                }
                break;
        }
    }

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            stopCountDown();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, so 59 500 ms remaining shows as 59.
            remainTimeView.setText(getString(R.string.xx_second_en,
                    millisUntilFinished / 1000));
        }
    }

    /**
     * On success this opens VendorModifyPwdActivity with the number and code. The code goes under
     * the "vertify_code" key, which that screen reads. This activity stays open beneath it.
     */
    private void verifyAndBind() {
        VendorApi.verifyMobile(new DefaultReqCallback(this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Intent intent = new Intent(MobilePhoneVerifyActivity.this,
                        VendorModifyPwdActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("vertify_code", verifyCode);
                startActivity(intent);
            }
        }, mobile, verifyCode);
    }

    /**
     * On success this opens the success screen, stores the number in LoginManager and then closes
     * this activity.
     */
    private void bindMobile() {
        VendorApi.bindMobile(mobile, verifyCode, new DefaultReqCallback(this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Intent intent = new Intent(MobilePhoneVerifyActivity.this,
                        VendorBindMobileSuccessActivity.class);
                intent.putExtra("mobile", mobile);
                startActivity(intent);
                LoginManager.getInstance().setUserMobile(mobile);
                finish();
            }
        });
    }
}
