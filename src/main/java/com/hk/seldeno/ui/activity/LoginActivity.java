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
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.views.TimeCountDownTextView;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.TypedResponseHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import api.ApiRequests;
import api.ApiRequests2;
import app.enums.LoginType;
import app.events.LocationView;
import area.store.AreaTagHolder;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.jpush.android.api.JPushInterface;
import com.hk.seldeno.utils.JsonResponseHandler;
import de.greenrobot.event.EventBus;

/**
 * The login screen: an account (phone or user name) with a password, or a phone with a verify code
 * sent by SMS or by a voice call, or WeChat. A login that goes through is stored in LoginManager,
 * chat is logged in, and the screen the user wanted (EXTRA_TARGET) is started.
 */
public class LoginActivity extends BaseActivity {

    /** The screen to start once the login went through (a Class), and its extras (a Bundle). */
    public static final String EXTRA_TARGET = "login_target";
    public static final String EXTRA_TARGET_EXTRAS = "login_target_extras";

    /** An account and password to fill in (from the register screens). */
    public static final String EXTRA_LOGIN_NAME = "EXTRA_LOGIN_NAME";
    public static final String EXTRA_LOGIN_PASSWORD = "EXTRA_LOGIN_PASSWORD";

    /** The user type sent with a login: a member, not a vendor. */
    private static final String USER_TYPE_MEMBER = "0";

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

    @Inject
    LocationView presenter;
    @Inject
    EventBus eventBus;
    @Inject
    AreaTagHolder areaTagHolder;

    private Unbinder unbinder;

    private boolean accountLogin = true;
    private boolean passwordShown;
    private boolean countingDown;
    private boolean phoneAvailable = true;

    /** The intent that logs in and then starts target (may be null) with the extras. */
    public static Intent createIntent(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (target != null) {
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
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);

        et_login_account.addTextChangedListener(new LoginAccountWatcher(this));
        et_login_password.addTextChangedListener(new LoginRefreshWatcher(this));
        et_login_password.setOnEditorActionListener(new LoginEditorActionListener(this));
        et_phone.addTextChangedListener(new LoginRefreshWatcher(this));
        et_verify_code.addTextChangedListener(new LoginRefreshWatcher(this));
        remain_time.setCountDownListener(new LoginCountDownListener(this));

        LoginManager session = LoginManager.getInstance();
        String name = getIntent().getStringExtra(EXTRA_LOGIN_NAME);
        if (name != null) {
            et_login_account.setText(name);
            et_login_password.setText(getIntent().getStringExtra(EXTRA_LOGIN_PASSWORD));
        } else if (session.isRemember()) {
            et_login_account.setText(session.getPhoneNumber());
            et_login_password.setText(session.getHumanPassword());
        }
        cb_remember_password.setChecked(session.isRemember());
        switchToAccountLoginPage();
    }

    @Override
    protected void onDestroy() {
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
        cb_remember_password.toggle();
    }

    void toggleShowPassword() {
        passwordShown = !passwordShown;
        et_login_password.setTransformationMethod(passwordShown
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        et_login_password.setSelection(et_login_password.length());
        password_show_switch_image.setSelected(passwordShown);
    }

    String getInputText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** The login button is enabled once the fields of the shown page are filled in. */
    void updateLoginButtonState() {
        if (accountLogin) {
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
        btn_sms_verify.setEnabled(available && !countingDown);
        btn_audio_verify.setEnabled(available && !countingDown);
    }

    /** While the count-down of a sent code runs, no new code can be asked for. */
    void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
        send_verify_code_container.setVisibility(countingDown ? View.GONE : View.VISIBLE);
        remain_time.setVisibility(countingDown ? View.VISIBLE : View.GONE);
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
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.error_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }
        setCountingDown(true);
        remain_time.start();
        new ApiRequests2().sendVerifyCode(phone, voiceCall, new TypedResponseHandler<>(SimpleResult1.class, new JsonResponseHandler<SimpleResult1>() {
            @Override
            public boolean onFailure(int code, String error, boolean show) {
                setCountingDown(false);
                showMessage(code, error);
                return true;
            }
        }));
    }

    // ---- login ----

    void onLoginButtonClick() {
        attemptLogin();
    }

    /** Logs in with the page shown: the account and password, or the phone and verify code. */
    void attemptLogin() {
        LocationInfo location = LocationApplication.getInstance().getLocationInfo();
        if (location == null) {
            location = new LocationInfo();
        }
        String registrationId = JPushInterface.getRegistrationID(this);
        showLoading();
        if (accountLogin) {
            String account = getInputText(et_login_account);
            String password = getInputText(et_login_password);
            ApiRequests.loginWithPassword(account, password, registrationId, location.latitude, location.longitude,
                    location.province, location.selectedCityName, location.gpsDistrict, USER_TYPE_MEMBER,
                    new TypedResponseHandler<>(LoginItem.class, new LoginResultHandler(LoginType.ACCOUNT, account, password)));
        } else {
            String phone = getInputText(et_phone);
            ApiRequests.loginByVerifyCode(phone, getInputText(et_verify_code), registrationId, location.latitude,
                    location.longitude, location.province, location.selectedCityName, location.gpsDistrict,
                    USER_TYPE_MEMBER, new TypedResponseHandler<>(LoginItem.class, new LoginResultHandler(LoginType.VERIFY_CODE, phone, null)));
        }
    }

    /** Asks WeChat for an authorization; WeChat answers to the app's WeChat entry screen. */
    void getWeChatToken() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, R.string.toast_no_install_wx, Toast.LENGTH_SHORT).show();
            return;
        }
        wxApi.registerApp(getString(R.string.wechat_app_id));
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = "wechat_" + System.currentTimeMillis() / 1000;
        wxApi.sendReq(request);
    }

    /** Stores the user of a login that went through and goes on to the wanted screen. */
    void onLoggedIn(LoginItem.Data data, LoginType loginType, String account, String password) {
        LoginManager session = LoginManager.getInstance();
        session.loginUser(data);
        session.setLoginType(loginType);
        boolean remember = cb_remember_password.isChecked();
        session.setRemember(remember);
        if (account != null) {
            session.setPhoneNumber(account);
        }
        if (remember && password != null) {
            session.savePassword(password);
        }
        HuanXinManager.getInstance().login2();
        new AreaTagHolder(getApplicationContext()).saveAccount(data.username);

        Class<?> target = (Class<?>) getIntent().getSerializableExtra(EXTRA_TARGET);
        if (target != null) {
            Intent intent = new Intent(this, target);
            Bundle extras = getIntent().getBundleExtra(EXTRA_TARGET_EXTRAS);
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    /** Gets the login reply: the user, or the server's error. */
    private class LoginResultHandler extends JsonResponseHandler<LoginItem> {
        private final LoginType loginType;
        private final String account;
        private final String password;

        LoginResultHandler(LoginType loginType, String account, String password) {
            this.loginType = loginType;
            this.account = account;
            this.password = password;
        }

        @Override
        public void onSuccess(LoginItem result) {
            if (result.data == null) {
                showMessage(result.code, getString(R.string.network_error));
            } else {
                onLoggedIn(result.data, loginType, account, password);
            }
        }

        @Override
        public boolean onFailure(int code, String error, boolean show) {
            showMessage(code, error);
            return true;
        }

        @Override
        public void onFinish() {
            hideLoading();
        }
    }
}
