/*
 * Wires the login screen's views, the injected presenter and the event bus. onCreate binds,
 * injects, registers and attaches the watchers in that order, then loads saved credentials and
 * shows the account page. User actions call into the presenter, which answers through the
 * OrderActionView methods and the two event handlers; these update buttons, show toasts or finish
 * the screen. Four flags (page, password shown, count-down, phone available) hold the state that
 * the enable rules read.
 */
package com.hk.seldeno.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.ui.views.TimeCountDownTextView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

import app.di.AccountModule2;
import app.enums.LoginType;
import app.event.ChooseEvaluateErrorEvent;
import app.event.ShareResultEvent;
import app.events.LocationView;
import app.inject.LoginComponent;
import app.mvp.view.OrderActionView;
import area.store.AreaTagHolder;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/**
 * The login screen: an account (phone or user name) with a password, or a phone with a verify code
 * sent by SMS or by a voice call, or WeChat. Each step goes through the login presenter
 * (LoginComponent, AccountModule2), which stores a login that goes through in LoginManager, logs
 * chat in and posts a ChooseEvaluateErrorEvent; the screen then starts the screen the user wanted
 * (EXTRA_TARGET). WeChat's answer comes back from WXEntryActivity as a ShareResultEvent.
 */
public class LoginActivity extends BaseActivity implements OrderActionView {

    /** The screen to start once the login went through (a Class), and its extras (a Bundle). */
    public static final String EXTRA_TARGET = "login_target";
    public static final String EXTRA_TARGET_EXTRAS = "login_target_extras";

    /** An account and password to fill in (from the register screens). */
    public static final String EXTRA_LOGIN_NAME = "EXTRA_LOGIN_NAME";
    public static final String EXTRA_LOGIN_PASSWORD = "EXTRA_LOGIN_PASSWORD";

    TextView title;
    TextView btn_forget_password;
    TimeCountDownTextView remain_time;
    View tab_account_login;
    View tab_phone_login;
    View account_login_container;
    View phone_login_container;
    View btn_clear_login_account;
    View btn_clear_login_phone;
    View send_verify_code_container;
    View btn_sms_verify;
    View btn_audio_verify;
    View btn_login;
    EditText et_login_account;
    EditText et_login_password;
    EditText et_phone;
    EditText et_verify_code;
    CheckBox cb_remember_password;
    ImageView password_show_switch_image;

    /**
     * presenter, eventBus and areaTagHolder stay null until LoginComponent's inject runs in
     * onCreate.
     */
    @Inject
    LocationView presenter;
    @Inject
    EventBus eventBus;
    @Inject
    AreaTagHolder areaTagHolder;

    private Unbinder unbinder;

    /**
     * The screen starts on the account page; updateLoginButtonState and attemptLogin read this
     * flag to pick which fields count.
     */
    private boolean accountLogin = true;
    private boolean passwordShown;
    /**
     * setPhoneAvailable combines countingDown and phoneAvailable. phoneAvailable starts true, so
     * the code buttons work before any phone check.
     */
    private boolean countingDown;
    private boolean phoneAvailable = true;

    /** The intent that logs in and then starts target (may be null) with the extras. */
    public static Intent createIntent(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (target != null) {
            // A Class is Serializable, so it travels as a serializable extra and comes back
            // through getSerializableExtra in the login event handler.
            intent.putExtra(EXTRA_TARGET, target);
        }
        if (extras != null) {
            intent.putExtra(EXTRA_TARGET_EXTRAS, extras);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which binds against the screen's views.
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        // Injection comes before eventBus.register and the presenter calls below, which would
        // otherwise meet null fields.
        LoginComponent.builder()
                .accountModule(new AccountModule2(this))
                .appComponent(LocationApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        // Registered for the whole life of the screen: WeChat's answer arrives while the screen
        // is stopped behind WeChat.
        eventBus.register(this);

        et_login_account.addTextChangedListener(new LoginAccountWatcher(this));
        et_login_password.addTextChangedListener(new LoginRefreshWatcher(this));
        et_login_password.setOnEditorActionListener(new LoginEditorActionListener(this));
        et_phone.addTextChangedListener(new LoginPhoneWatcher(this));
        et_verify_code.addTextChangedListener(new LoginRefreshWatcher(this));
        remain_time.setCountDownListener(new LoginCountDownListener(this));

        // When the intent carries an account, it is written after this call and replaces any saved
        // credentials the presenter has filled in by then. A null password extra leaves the
        // password field empty.
        presenter.loadSavedCredentials();
        String name = getIntent().getStringExtra(EXTRA_LOGIN_NAME);
        if (name != null) {
            et_login_account.setText(name);
            et_login_password.setText(getIntent().getStringExtra(EXTRA_LOGIN_PASSWORD));
        }
        // Runs last, so the button state is computed from whatever text the lines above put in the
        // fields.
        switchToAccountLoginPage();
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    // ---- pages ----

    void switchToAccountLoginPage() {
        accountLogin = true;
        tab_account_login.setSelected(true);
        tab_phone_login.setSelected(false);
        account_login_container.setVisibility(View.VISIBLE);
        phone_login_container.setVisibility(View.GONE);
        updateLoginButtonState();
    }

    void switchToPhoneLoginPage() {
        accountLogin = false;
        tab_account_login.setSelected(false);
        tab_phone_login.setSelected(true);
        account_login_container.setVisibility(View.GONE);
        phone_login_container.setVisibility(View.VISIBLE);
        updateLoginButtonState();
    }

    void clearInputLoginAccount() {
        et_login_account.setText("");
    }

    void clearInputLoginPhone() {
        et_phone.setText("");
    }

    void goToForgetPasswordPage() {
        startActivity(new Intent(this, RetrievePwdActivity.class));
    }

    void goToRegisterPage() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    void toggleRememberPassword() {
        presenter.toggleRemembered();
    }

    void toggleShowPassword() {
        passwordShown = !passwordShown;
        // HideReturnsTransformationMethod shows the text plainly; PasswordTransformationMethod
        // masks it.
        et_login_password.setTransformationMethod(passwordShown
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Swapping the transformation method moves the cursor to the start, so it is put back at
        // the end.
        et_login_password.setSelection(et_login_password.length());
        password_show_switch_image.setSelected(passwordShown);
    }

    String getInputText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** The login button is enabled once the fields of the shown page are filled in. */
    void updateLoginButtonState() {
        if (accountLogin) {
            // Trimmed values count, so a field of only spaces keeps the button disabled; for
            // example, account "a" with password " " stays off.
            btn_login.setEnabled(!TextUtils.isEmpty(getInputText(et_login_account))
                    && !TextUtils.isEmpty(getInputText(et_login_password)));
        } else {
            btn_login.setEnabled(!TextUtils.isEmpty(getInputText(et_phone))
                    && !TextUtils.isEmpty(getInputText(et_verify_code)));
        }
    }

    /** Whether the phone number may be sent a verify code. */
    void setPhoneAvailable(boolean available) {
        phoneAvailable = available;
        // Both code buttons need a usable phone and no running count-down; for example, available
        // true while counting down still gives disabled buttons.
        btn_sms_verify.setEnabled(available && !countingDown);
        btn_audio_verify.setEnabled(available && !countingDown);
    }

    /** While the count-down of a sent code runs, no new code can be asked for. */
    void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
        send_verify_code_container.setVisibility(countingDown ? View.GONE : View.VISIBLE);
        remain_time.setVisibility(countingDown ? View.VISIBLE : View.GONE);
        // Reapplies the stored phoneAvailable so the buttons follow the new count-down state. When
        // the count-down ends, they come back only if the phone was last found available.
        setPhoneAvailable(phoneAvailable);
    }

    // ---- verify code ----

    void fetchSmsVerifyCode() {
        sendVerifyCode(false);
    }

    void fetchAudioVerifyCode() {
        sendVerifyCode(true);
    }

    private void sendVerifyCode(boolean voiceCall) {
        String phone = getInputText(et_phone);
        // Only an empty phone, after trimming, is stopped here, with a toast and no request.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.error_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }
        // The presenter's loginWithPhone is the request used for both code kinds, and voiceCall
        // tells them apart.
        presenter.loginWithPhone(phone, voiceCall);
    }

    // ---- login ----

    void onLoginButtonClick() {
        attemptLogin();
    }

    /** Logs in with the page shown: the account and password, or the phone and verify code. */
    void attemptLogin() {
        // The push registration id goes with every login kind: account, phone and WeChat alike.
        String registrationId = JPushInterface.getRegistrationID(this);
        if (accountLogin) {
            // The remember choice is taken from the presenter, not read from cb_remember_password
            // directly.
            presenter.loginWithAccount(getInputText(et_login_account), getInputText(et_login_password),
                    registrationId, getLocation(), presenter.isRemembered());
        } else {
            presenter.loginWithPhoneVerify(getInputText(et_phone), getInputText(et_verify_code), registrationId, getLocation());
        }
    }

    /** Where the user is, sent with a login (empty when not known). */
    private LocationInfo getLocation() {
        LocationInfo location = LocationApplication.getInstance().getLocationInfo();
        // An empty LocationInfo is sent when no location is known, so the presenter never receives
        // null.
        return location == null ? new LocationInfo() : location;
    }

    /** Asks WeChat for an authorization; WeChat answers to the app's WeChat entry screen. */
    void getWeChatToken() {
        // The app id comes from a string resource. It goes to the presenter's loginWithVerifyCode,
        // the call this screen uses to start the WeChat authorization.
        presenter.loginWithVerifyCode(getString(R.string.wechat_app_id));
    }

    /**
     * WeChat's answer, posted by WXEntryActivity: the code of an authorization that went through
     * logs in; any other answer reaches the presenter with no code, which reports the failure.
     */
    public void onEventMainThread(ShareResultEvent event) {
        String wxAuthCode = null;
        // The type check guards the cast below: only a COMMAND_SENDAUTH response with ERR_OK is
        // read as a SendAuth.Resp. A cancelled authorization, for example, leaves wxAuthCode null.
        if (event.response != null && event.response.getType() == ConstantsAPI.COMMAND_SENDAUTH
                && event.response.errCode == BaseResp.ErrCode.ERR_OK) {
            wxAuthCode = ((SendAuth.Resp) event.response).code;
        }
        presenter.loginWithWechat(wxAuthCode, JPushInterface.getRegistrationID(this), getLocation());
    }

    /** A login went through (the presenter stored it): goes on to the wanted screen. */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        // Reads back the Class stored by createIntent; without one, the screen just reports
        // success and closes.
        Class<?> target = (Class<?>) getIntent().getSerializableExtra(EXTRA_TARGET);
        if (target != null) {
            Intent intent = new Intent(this, target);
            Bundle extras = getIntent().getBundleExtra(EXTRA_TARGET_EXTRAS);
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
        }
        // RESULT_OK tells a caller that used startActivityForResult that the login went through.
        // finish takes the login screen off the back stack after the target has started.
        setResult(RESULT_OK);
        finish();
    }

    // ---- the presenter's callbacks (OrderActionView) ----

    /** The saved account and password, filled in when the user chose to remember them. */
    @Override
    public void setLabel(String phone, String password, boolean remember) {
        // Saved values fill the fields only when remembered; the remember flag is passed on to the
        // presenter either way.
        if (remember) {
            et_login_account.setText(phone);
            et_login_password.setText(password);
        }
        presenter.setRemembered(remember);
    }

    /** Whether the password is remembered. */
    @Override
    public void setVisible(boolean remember) {
        cb_remember_password.setChecked(remember);
    }

    /** The account is empty. */
    @Override
    public void onCancel() {
        Toast.makeText(this, R.string.verify_phone_hint_phone, Toast.LENGTH_SHORT).show();
    }

    /** The password is empty. */
    @Override
    public void onConfirm() {
        Toast.makeText(this, R.string.password_not_empty, Toast.LENGTH_SHORT).show();
    }

    /** WeChat is not installed. */
    @Override
    public void refresh() {
        Toast.makeText(this, R.string.toast_no_install_wx, Toast.LENGTH_SHORT).show();
    }

    /** A login request has started. */
    @Override
    public void onBack() {
        showLoading();
    }

    /** The login failed with no text from the server (or WeChat gave no authorization). */
    @Override
    public void bindData(LoginType loginType) {
        Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show();
    }

    /** The login went through but is not stored: the password is weak, or the account has no valid phone. */
    @Override
    public void showDetail(LoginType loginType, boolean weakPassword, boolean phoneValid, String phone, String token) {
        // Chosen in this order: a valid phone picks easy_pwd_unbind_phone whatever the password.
        // Otherwise a weak password picks easy_pwd_bind_phone and a strong one
        // strong_pwd_unbind_phone; for example, phoneValid false with weakPassword true gives
        // easy_pwd_bind_phone.
        Toast.makeText(this, phoneValid ? R.string.easy_pwd_unbind_phone
                : weakPassword ? R.string.easy_pwd_bind_phone : R.string.strong_pwd_unbind_phone, Toast.LENGTH_LONG).show();
    }

    /** The phone check: a registered phone may be sent a code (the voice button follows the SMS one). */
    @Override
    public void setRefreshing(boolean available) {
        // Goes through setPhoneAvailable, so a running count-down still keeps the buttons off.
        setPhoneAvailable(available);
    }

    @Override
    public void setLoadingMore(boolean available) {
    }

    @Override
    public void onLoadFinished() {
        // The presenter's finish signal only recomputes the login button from the current fields.
        updateLoginButtonState();
    }

    /** The phone is not registered. */
    @Override
    public void onLoadFailed() {
        Toast.makeText(this, R.string.toast_input_phone_has_not_registered, Toast.LENGTH_SHORT).show();
    }

    /** The verify code was sent: no new one until the count-down ends. */
    @Override
    public void onSynced(boolean voiceCall) {
        // The count-down state is set first, so the send buttons are hidden and disabled before
        // the timer starts.
        setCountingDown(true);
        remain_time.start();
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        if (enabled) {
            // Moves focus to the code field; false leaves focus where it is.
            et_verify_code.requestFocus();
        }
    }

    /** The login presenter calls none of these. */
    @Override
    public void dismissAll() {
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setEditable(boolean editable) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setSelectable(boolean selectable) {
    }
}
