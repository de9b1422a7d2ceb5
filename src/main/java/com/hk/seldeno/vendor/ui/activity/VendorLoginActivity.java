/*
 * Runs the vendor sign-in screen, which logs in either with an account name and password or with a
 * phone number and a one-time code; two tabs switch between these through switchLoginMode. Each of
 * the four input boxes gets its own text watcher, and the login button sends the fields
 * accountName, accountPassword, mobileNumber and verifyCode rather than the boxes' text, along
 * with the JPush registration ID. The response handlers are given this activity. saveLoginState
 * stores the credentials and sets the push alias. showPasswordWarning and canSkipPasswordWarning
 * apply one rule about password strength and a bound phone. Sub-screens started for a result come
 * back through onActivityResult, keyed by the REQUEST_ codes.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiRequests;

import app.enums.LoginType;

import cn.jpush.android.api.JPushInterface;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorLoginResult;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ApplyVendorActivity;
import com.hk.seldeno.ui.activity.BindPhoneToVendorAccountActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.ModifyPasswordActivity;
import com.hk.seldeno.ui.activity.VerifyVendorPhoneActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class VendorLoginActivity extends com.hk.seldeno.vendor.ui.activity.VendorBaseActivity implements View.OnClickListener {

    /**
     * Filled from JPushInterface in onCreate and sent with both kinds of login request; being
     * static, the last value read is shared by every instance.
     */
    public static String registrationId;
    final private static int MODE_ACCOUNT = 0;
    final private static int MODE_MOBILE = 1;
    View clearAccountBtn;
    TextView smsVerifyBtn;
    TextView audioVerifyBtn;
    /**
     * Starts at -1, matching neither mode, so the first switchLoginMode(MODE_ACCOUNT) in onCreate
     * is not skipped by its same-mode early return.
     */
    int loginMode = -1;
    /**
     * Once this is non-null, startActivity and startActivityForResult reload the saved account,
     * and startModifyPassword reads bindMobile from it when mobileNumber is empty.
     */
    VendorLoginResult.Data loginData;
    /**
     * These four values, not the edit boxes' text, are what the login button and sendVerifyCode
     * send.
     */
    String accountName;
    String accountPassword;
    String mobileNumber;
    String verifyCode;
    /**
     * Read by switchLoginMode, together with verifyCode, to enable the login button in phone mode.
     */
    boolean mobileCodeValid;
    View divider;
    private TextView applyVendorText;
    private TextView accountLoginTab;
    private TextView mobileLoginTab;
    private View accountLoginArea;
    private View rememberPwdArea;
    private View mobileLoginArea;
    private EditText accountEdit;
    private EditText passwordEdit;
    private ImageView passwordShowIcon;
    private CheckBox rememberPwdCheck;
    private EditText mobileEdit;
    private EditText verifyCodeEdit;
    private TextView remainTimeText;
    private View verifyLayout;
    private View passwordShowArea;
    private Button loginButton;
    private CodeCountDownTimer countDownTimer;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private final int REQUEST_PROTOCOL = 100;
    private final int REQUEST_VERIFY_PHONE = 101;
    private final int REQUEST_BIND_PHONE = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vendor_login);
        registrationId = JPushInterface.getRegistrationID(this);
        setStatusBarColor(Color.parseColor("#f6f3f3"));
        // Views must exist before switchLoginMode touches them; accountName and accountPassword
        // are still null here, so the account tab opens with the login button disabled before
        // fillSavedAccount puts stored values into the boxes.
        initViews();
        switchLoginMode(MODE_ACCOUNT);
        fillSavedAccount();
    }

    /**
     * mobileNumber is always replaced by the saved phone, even when that account is empty. The
     * password box and accountPassword are filled only when an account is stored and
     * remember-password is on; otherwise the password box is set to empty.
     */
    private void fillSavedAccount() {
        mobileNumber = loginManager.getVendorLoginPhone();
        String account = loginManager.getVendorLoginAccount();
        if (StringUtils.isEmpty(account)) {
            accountEdit.setText("");
            passwordEdit.setText("");
        } else {
            accountName = account;
            accountEdit.setText(accountName);
            if (loginManager.isVendorRememberPwd()) {
                rememberPwdCheck.setChecked(true);
                accountPassword = loginManager.getVendorPassword();
                passwordEdit.setText(accountPassword);
            } else {
                rememberPwdCheck.setChecked(false);
                passwordEdit.setText("");
            }
        }
    }

    private void initViews() {
        applyVendorText = (TextView) findView(R.id.vendor_apply);
        applyVendorText.setOnClickListener(this);
        accountLoginTab = (TextView) findView(R.id.account_login);
        accountLoginTab.setOnClickListener(this);
        mobileLoginTab = (TextView) findView(R.id.mobile_login);
        mobileLoginTab.setOnClickListener(this);
        accountLoginArea = findView(R.id.account_login_area);
        rememberPwdArea = findView(R.id.login_remember_pwd_area);
        mobileLoginArea = findView(R.id.mobile_login_area);
        accountEdit = (EditText) findView(R.id.vendor_account);
        passwordEdit = (EditText) findView(R.id.vendor_password);
        passwordShowIcon = (ImageView) findView(R.id.password_is_show);
        passwordShowArea = findView(R.id.layout_password_is_show);
        clearAccountBtn = findView(R.id.vendor_clear);
        clearAccountBtn.setOnClickListener(this);
        rememberPwdCheck = (CheckBox) findView(R.id.login_remember_pwd);
        mobileEdit = (EditText) findView(R.id.vendor_mobile);
        verifyCodeEdit = (EditText) findView(R.id.et_verify_code);
        remainTimeText = (TextView) findView(R.id.btn_remain_time);
        verifyLayout = findView(R.id.layout_verify);
        smsVerifyBtn = (TextView) findView(R.id.btn_sms_verify);
        audioVerifyBtn = (TextView) findView(R.id.btn_audio_verify);
        divider = findView(R.id.line);

        smsVerifyBtn.setOnClickListener(this);
        audioVerifyBtn.setOnClickListener(this);
        // password visible/invisible
        passwordShowArea.setOnClickListener(this);
        // The tag holds the current visibility state that onClick toggles; setting it here means
        // the Integer cast in onClick always finds a value.
        passwordShowArea.setTag(View.INVISIBLE);
        passwordShowIcon.setBackgroundResource(R.drawable.ic_password_invisible);
        passwordEdit.setInputType(
                InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
        loginButton = (Button) findView(R.id.login);
        loginButton.setOnClickListener(this);

        accountEdit.addTextChangedListener(new LoginPhoneTextWatcher(this));
        passwordEdit.addTextChangedListener(new LoginPasswordTextWatcher(this));
        mobileEdit.addTextChangedListener(new LoginMobileTextWatcher(this));
        verifyCodeEdit.addTextChangedListener(new LoginVerifyCodeTextWatcher(this));
    }

    /**
     * Asks the server about the phone; the answer goes to a ResponseCallback that is handed this
     * activity.
     */
    void checkPhoneRegistered(final String phone) {
        ApiRequests.verifySellerMobile(phone, new ResponseCallback(this));
    }

    /**
     * A disabled button shows a pale text colour instead of white.
     */
    public void setLoginButtonEnabled(boolean enabled) {
        loginButton.setEnabled(enabled);
        loginButton.setTextColor(enabled ? Color.WHITE : Color.parseColor("#ff9c9a"));
    }

    /**
     * String.matches needs the whole string to match, so only eleven digits starting with 1 pass:
     * "1" followed by ten digits is valid, while ten or twelve digits, or a leading 2, fail.
     */
    boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone) || !phone.matches("[1]\\d{10}")) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The SMS button sends codeType 0 and the audio button 1, both for the current
            // mobileNumber.
            case R.id.btn_sms_verify: {
                sendVerifyCode(0);
            }
            break;
            case R.id.btn_audio_verify: {
                sendVerifyCode(1);
            }
            break;
            case R.id.vendor_apply:
                // This checks the shared LoginManager instance's isLoggedIn, not the vendor login;
                // when it is false, a dialog offers cancel or the login screen instead of opening
                // the apply screen.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    CommonDialog.Builder builder = new CommonDialog.Builder();
                    builder.setShowTitle(true)
                            .setTitle(R.string.hint)
                            .setMessage(R.string.login_to_operator)
                            .setSingleButton(false)
                            .setLeftText(R.string.cancel)
                            .setLeftListener(new VendorLoginDismissListener(this))
                            .setRightText(R.string.login)
                            .setRightListener(new LoginRightListener(this))
                            .create()
                            .showWithManager(getSupportFragmentManager());
                } else {
                    startApplyVendor();
                }
                break;
            case R.id.account_login:
                switchLoginMode(MODE_ACCOUNT);
                break;
            case R.id.mobile_login:
                switchLoginMode(MODE_MOBILE);
                break;
            case R.id.vendor_clear:
                accountEdit.getText().clear();
                break;
            case R.id.layout_password_is_show:
                // Each branch flips tag, icon and input type together, then sets the selection to
                // the text length so the cursor stays at the end after the input type changes.
                if ((Integer) v.getTag() == View.INVISIBLE) {
                    passwordShowArea.setTag(View.VISIBLE);
                    passwordShowIcon.setBackgroundResource(R.drawable.ic_password_visible);
                    passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                } else if ((Integer) v.getTag() == View.VISIBLE) {
                    passwordShowArea.setTag(View.INVISIBLE);
                    passwordShowIcon.setBackgroundResource(R.drawable.ic_password_invisible);
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                }
                break;
            case R.id.login:
                // Each tap builds a new callback with its own loading dialog. Account mode sends
                // accountName and accountPassword, and any other mode sends mobileNumber and
                // verifyCode.
                if (loginMode == MODE_ACCOUNT) {
                    ApiRequests.loginSeller(accountName, accountPassword, registrationId, createLoginCallback());
                } else {
                    ApiRequests.loginSellerByVerifyCode(mobileNumber, verifyCode, registrationId, createLoginCallback());
                }
                break;
        }
    }

    private void startApplyVendor() {
        startActivity(new Intent(VendorLoginActivity.this, ApplyVendorActivity.class));
    }

    void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Once a login has answered (one that goes through has stored the account in saveLoginState),
     * every launch from this screen, with or without a result, reloads the saved account
     * afterwards, so returning shows the stored values; before that, what the user typed stays,
     * and the phone that a code login sends stays the one shown.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (loginData != null) {
            fillSavedAccount();
        }
    }

    /**
     * Activity routes the two-argument startActivityForResult through this overload, so
     * startVerifyPhone and startBindPhone also trigger the reload.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        if (loginData != null) {
            fillSavedAccount();
        }
    }

    private void sendVerifyCode(final int codeType) {
        // codeType is passed on to VendorLoginCodeCallback along with this activity.
        ApiRequests.sendVerifyCode(mobileNumber, codeType, new VendorLoginCodeCallback(this, codeType));
    }

    /**
     * Runs for 60 seconds with a tick each second. While it runs, the send buttons are hidden, the
     * remaining time shows instead, and the phone box cannot take focus by touch, so the number
     * cannot be edited.
     */
    void startCountdown() {
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
        remainTimeText.setVisibility(View.VISIBLE);
        verifyLayout.setVisibility(View.GONE);
        mobileEdit.setFocusableInTouchMode(false);
    }

    /**
     * Undoes what startCountdown did; the null check covers a call before any countdown was
     * created.
     */
    private void stopCountdown() {
        remainTimeText.setVisibility(View.GONE);
        mobileEdit.setFocusableInTouchMode(true);
        verifyLayout.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to this activity's views after it is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private JsonResponseHandler createLoginCallback() {
        LoadingDialog dialog = new LoadingDialog(this);
        return new VendorLoginCallback(this, dialog);
    }

    /**
     * Stores which login type was used; with loginMode still -1 nothing is written.
     */
    void saveVerifyMode() {
        if (loginMode == MODE_MOBILE) {
            loginManager.setLoginType(LoginType.VERIFY_CODE);
        } else if (loginMode == MODE_ACCOUNT) {
            loginManager.setLoginType(LoginType.ACCOUNT);
        }
    }

    /**
     * Null data does nothing. In phone mode, only a weak password (isStrongPassword other than 1)
     * raises the dialog. Otherwise the message depends on two flags: bound and strong shows
     * nothing, bound and weak uses easy_pwd_bind_phone, unbound and strong uses
     * strong_pwd_unbind_phone, and unbound and weak uses easy_pwd_unbind_phone. The OK button goes
     * to LoginDialogCallback with the same mode and data.
     */
    void showPasswordWarning(int loginMode, VendorLoginResult.Data data) {
        if (data == null) {
            return;
        }
        String content;
        boolean isBindMobile = !TextUtils.isEmpty(data.bindMobile);
        boolean isStrongPwd = data.isStrongPassword == 1;
        if (loginMode == MODE_MOBILE) {
            if (isStrongPwd) {
                return;
            }
            //if use verify code, password must be complex
            content = getString(R.string.easy_pwd_bind_phone);

        } else {
            if (isBindMobile && isStrongPwd) {
                return;
            }
            if (isBindMobile) {
                content = getString(R.string.easy_pwd_bind_phone);
            } else if (isStrongPwd) {
                content = getString(R.string.strong_pwd_unbind_phone);
            } else {
                content = getString(R.string.easy_pwd_unbind_phone);
            }
        }

        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setShowTitle(true)
                .setTitle(R.string.warn_ing)
                .setMessage(content)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .setSingleListener(new LoginDialogCallback(this, loginMode, data))
                .create()
                .showWithManager(getSupportFragmentManager());
    }

    /**
     * The result, carrying EXTRA_VERIFY_CODE, comes back under REQUEST_VERIFY_PHONE in
     * onActivityResult.
     */
    void startVerifyPhone(String phone) {
        Intent intent = new Intent(this, VerifyVendorPhoneActivity.class);
        intent.putExtra("EXTRA_PHONE", phone);
        startActivityForResult(intent, REQUEST_VERIFY_PHONE);
    }

    /**
     * The bound phone comes back under REQUEST_BIND_PHONE and opens BindPhoneSuccessActivity.
     */
    void startBindPhone(String phone) {
        Intent intent = new Intent(this, BindPhoneToVendorAccountActivity.class);
        intent.putExtra("EXTRA_PHONE", phone);
        startActivityForResult(intent, REQUEST_BIND_PHONE);
    }

    /**
     * Returns true exactly when showPasswordWarning would show no dialog for MODE_MOBILE or
     * MODE_ACCOUNT. Null data or any other mode gives false, even though showPasswordWarning
     * treats other modes like account mode.
     */
    boolean canSkipPasswordWarning(int loginMode, VendorLoginResult.Data data) {
        if (data == null) {
            return false;
        }
        boolean result;
        if (loginMode == MODE_MOBILE) {
            result = (data.isStrongPassword == 1);
        } else if (loginMode == MODE_ACCOUNT) {
            result = (data.isStrongPassword == 1 && !TextUtils.isEmpty(data.bindMobile));
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Builds two tags, "v" plus the version name and the default locale string, and replaces every
     * dot with an underscore in them and in the alias; a version name "2.3.1" becomes the tag
     * "v2_3_1". The sets drop duplicates before setAliasAndTags registers them.
     */
    private void setupJpush(String alias) {
        Debug.fi(getTag(), "jpush setupJpush = " + "");
        JPushInterface.init(LocationApplication.getInstance());
        Set<String> tagSet = new HashSet<>();
        tagSet.add("v" + ImageUtils.getVersionName(this));
        tagSet.add(Locale.getDefault().toString());
        Set<String> tags = new HashSet<>();
        for (String str : tagSet) {
            tags.add(str.replace(".", "_"));
            Debug.fi(getTag(), "jpush tag = " + str.replace(".", "_"));
        }
        String newAlias = alias.replace(".", "_");
        Debug.fi(getTag(), "jpush alias = " + newAlias);
        JPushInterface.setAliasAndTags(this, newAlias, tags, new JpushAliasCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed sub-screen leaves this screen as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PROTOCOL) {
            // A missing extra counts as agreement; disagreeing closes this screen.
            boolean agreeProtocol = data.getBooleanExtra("is_vendor_agree_protocol", true);
            if (agreeProtocol) {
                fetchAgreementStatus();
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_VERIFY_PHONE) {
            // The code returned by the verify screen replaces verifyCode and is passed on to the
            // password change screen.
            verifyCode = data.getStringExtra("EXTRA_VERIFY_CODE");
            startModifyPassword();
        } else if (requestCode == REQUEST_BIND_PHONE) {
            String phone = data.getStringExtra("EXTRA_PHONE");
            Intent intent = new Intent(this, BindPhoneSuccessActivity.class);
            intent.putExtra("EXTRA_PHONE", phone);
            startActivity(intent);
        }
    }

    /**
     * The phone is mobileNumber when it is non-empty, else the bound phone from loginData, which
     * must then be non-null.
     */
    void startModifyPassword() {
        Intent intent = new Intent(this, ModifyPasswordActivity.class);
        intent.putExtra("EXTRA_ACCOUNT_TYPE", 2);
        intent.putExtra("EXTRA_PHONE", TextUtils.isEmpty(mobileNumber) ? loginData.bindMobile : mobileNumber);
        intent.putExtra("EXTRA_VERIFY_CODE", verifyCode);
        startActivity(intent);
    }

    /**
     * In account mode the password is stored only when remember-password is checked, otherwise an
     * empty string is stored. The push alias is the account name in account mode and the phone in
     * phone mode, and loginMode -1 stores nothing.
     */
    void saveLoginState() {
        if (loginMode == MODE_ACCOUNT) {
            boolean rememberPwd = rememberPwdCheck.isChecked();
            loginManager.setVendorLoginAccount(accountName);
            loginManager.setVendorRememberPwd(rememberPwd);
            loginManager.setVendorPassword(rememberPwd ? accountPassword : "");
            setupJpush(accountName);
        } else if (loginMode == MODE_MOBILE) {
            loginManager.setVendorLoginPhone(mobileNumber);
            setupJpush(mobileNumber);
        }
    }

    /**
     * Called after the protocol is accepted; it requests the member store list and leaves the
     * answer to VendorShopListResponseHandler.
     */
    void fetchAgreementStatus() {
        ApiRequests.getMemberStoreList(new VendorShopListResponseHandler(this));
    }

    /**
     * An inner, non-static class, so it can reach this activity's views and stopCountdown.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            stopCountdown();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are truncated: 59500 ms left shows 59.
            remainTimeText.setText(getString(R.string.xx_second_en, millisUntilFinished / 1000));
        }
    }

    /**
     * Repeating the current mode does nothing. Account mode enables login when accountName and
     * accountPassword are both non-empty. Phone mode copies mobileNumber into an empty phone box
     * and leaves the button as it is. Otherwise it enables login only when mobileCodeValid is set
     * and verifyCode has at least four characters, so "123" keeps it disabled and "1234" enables
     * it.
     */
    private void switchLoginMode(int mode) {
        if (loginMode == mode) {
            return;
        }
        loginMode = mode;
        if (loginMode == MODE_ACCOUNT) {
            accountLoginArea.setVisibility(View.VISIBLE);
            rememberPwdArea.setVisibility(View.VISIBLE);
            mobileLoginArea.setVisibility(View.GONE);
            accountLoginTab.setSelected(true);
            mobileLoginTab.setSelected(false);
            boolean buttonEnabled = !TextUtils.isEmpty(accountName) &&
                    !TextUtils.isEmpty(accountPassword);
            setLoginButtonEnabled(buttonEnabled);
        } else if (loginMode == MODE_MOBILE) {
            accountLoginArea.setVisibility(View.GONE);
            rememberPwdArea.setVisibility(View.GONE);
            mobileLoginArea.setVisibility(View.VISIBLE);
            accountLoginTab.setSelected(false);
            mobileLoginTab.setSelected(true);
            if (TextUtils.isEmpty(mobileEdit.getText().toString()) && mobileNumber != null) {
                mobileEdit.setText(mobileNumber);
            } else {
                boolean buttonEnabled = mobileCodeValid && verifyCode != null && verifyCode.length() >= 4;
                setLoginButtonEnabled(buttonEnabled);
            }
        }
    }
}
