/*
 * Screen for entering a phone number and a verification code, asking for the code by SMS or by
 * voice call, and returning the phone, code and temporary token to the caller as the activity
 * result. Subclasses supply the injection, the presenter, the phone-field reaction, the button
 * state logic and the submit step. The presenter drives the screen back through the ToggleView
 * callbacks, which toggle the send buttons, the countdown and the loading dialog, show toasts, and
 * finally end the activity with the result.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.events.SmsCodeView;
import app.mvp.view.ToggleView;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.TimeCountDownTextView;
import com.hk.seldeno.vendor.ui.activity.VendorBaseActivity;

public abstract class BaseVerifyPhoneActivity
        extends VendorBaseActivity
        implements ToggleView, TextWatcher {

    /**
     * The phone and temporary-token keys are read from the launching intent and written again into
     * the result intent, so callers use the same keys both ways.
     */
    public static final String PHONE_EXTRA_KEY = "EXTRA_PHONE";
    public static final String VERIFY_CODE_EXTRA_KEY = "EXTRA_VERIFY_CODE";
    public static final String TEMP_TOKEN_EXTRA_KEY = "EXTRA_TEMP_TOKEN";

    @BindView(R.id.phone_bound_indicator)
    TextView phone_bound_indicator;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_verify_code)
    EditText et_verify_code;

    @BindView(R.id.remain_time)
    TimeCountDownTextView remain_time;

    @BindView(R.id.btn_verify)
    Button btn_verify;

    @BindView(R.id.btn_audio_verify)
    TextView btn_audio_verify;

    @BindView(R.id.btn_sms_verify)
    TextView btn_sms_verify;

    @BindView(R.id.send_verify_code_container)
    View send_verify_code_container;

    String phone;
    /**
     * Never changed here; it is copied unchanged into the result intent, and may be null if the
     * caller sent none.
     */
    String tempToken;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        // Views must be bound before setupViews and initPhoneField touch them.
        ButterKnife.bind(this);
        readIntentExtras();
        // Injection must come before initPhoneField, because setting the phone text fires the
        // phone watcher, and subclass afterTextChanged can call into the presenter.
        injectDependencies();
        setupViews();
        initPhoneField();
    }

    void readIntentExtras() {
        phone = getIntent().getStringExtra(PHONE_EXTRA_KEY);
        tempToken = getIntent().getStringExtra(TEMP_TOKEN_EXTRA_KEY);
    }

    abstract void injectDependencies();

    void setupViews() {
        loadingDialog = new LoadingDialog(this);
        setStatusBarColor(getResources().getColor(R.color.general_bg));
        remain_time.setCountDownListener(new VerifyCountDownListener(this));
        // The code field gets its own watcher, while the phone field reports to this activity's
        // afterTextChanged.
        et_verify_code.addTextChangedListener(new VerifyPhoneTextWatcher(this));
        // Registered before initPhoneField, so a prefilled number goes through afterTextChanged
        // just like typed input.
        et_phone.addTextChangedListener(this);
    }

    void initPhoneField() {
        et_phone.setText(phone);
        // The field stays editable only when no phone came in; TextUtils.isEmpty is true for both
        // null and an empty string, so a passed-in number is locked.
        et_phone.setEnabled(TextUtils.isEmpty(phone));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable editable);

    @Override
    abstract public void refresh();

    abstract SmsCodeView getPresenter();

    @Override
    public void onShow() {
        // The check stops the dialog from being shown a second time while it is already up.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void onHide() {
        loadingDialog.dismiss();
    }

    @Override
    public void setVisible(boolean visible) {
        btn_sms_verify.setEnabled(visible);
        btn_audio_verify.setEnabled(visible);
    }

    @Override
    public void setEditable(boolean success) {
        // A true flag shows the send-success message; false shows the voice-code message instead.
        CustomToast.makeTextFromRes(this, success ? R.string.toast_verification_code_send_success : R.string.toast_verification_code_audio, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled shows the countdown and hides the send buttons' container; disabled does the
        // reverse, but does not stop a running countdown.
        remain_time.setVisibility(enabled ? View.VISIBLE : View.GONE);
        send_verify_code_container.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // While the countdown runs, the phone field cannot take focus from touch.
        et_phone.setFocusableInTouchMode(!enabled);
        if (enabled) {
            remain_time.start();
        }
    }

    @Override
    public void setTitle(String title) {
        CustomToast.makeText(this, title, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress() {
        // Success path: the trimmed phone, trimmed code and untouched token are returned with
        // RESULT_OK, and the screen closes.
        Intent result = new Intent();
        result.putExtra(PHONE_EXTRA_KEY, getTrimmedText(et_phone));
        result.putExtra(VERIFY_CODE_EXTRA_KEY, getTrimmedText(et_verify_code));
        result.putExtra(TEMP_TOKEN_EXTRA_KEY, tempToken);
        setResult(RESULT_OK, result);
        finish();
    }

    String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    void requestVerifyCode(boolean sms) {
        String phoneNumber = getTrimmedText(et_phone);
        // The flag picks the channel: true asks for an SMS code, false for a voice code.
        getPresenter().sendVerifyCode(phoneNumber, sms);
    }

    @OnClick(R.id.btn_verify)
    void onConfirmButtonClicked() {
        submitVerify(getTrimmedText(et_phone), getTrimmedText(et_verify_code));
    }

    abstract void submitVerify(String phone, String verifyCode);

    @OnClick(R.id.btn_sms_verify)
    void sendSmsVerifyCode() {
        requestVerifyCode(true);
    }

    @OnClick(R.id.btn_audio_verify)
    void sendAudioVerifyCode() {
        requestVerifyCode(false);
    }
}
