/*
 * Wires the login screen's views into a LoginActivity. The constructor looks up each required view
 * by resource id through the Finder and stores it in the activity's field. For each clickable view
 * it also attaches a listener that forwards to one activity method. Twelve private View fields
 * keep the clickable views so that unbind can detach their listeners. unbind is meant to run once
 * after binding: it nulls the nineteen activity fields the constructor set, removes every listener
 * and drops the target, so a second call throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.TimeCountDownTextView;

/**
 * T lets a LoginActivity subclass be bound under its own type; target stays non-null from
 * construction until unbind clears it.
 */
public class LoginActivityBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * These fields exist only so unbind can remove the listener on the same view. Four of them
     * (remember password, WeChat, show password, register) have no matching activity field, so
     * this is the only reference to those views here.
     */
    private View forgetPasswordView;
    private View accountTabView;
    private View phoneTabView;
    private View clearAccountView;
    private View clearPhoneView;
    private View smsVerifyView;
    private View audioVerifyView;
    private View loginButtonView;
    private View rememberPasswordView;
    private View wechatLoginView;
    private View showPasswordView;
    private View registerView;

    /**
     * Each findRequired* call fails if its id is missing from the layout, and the description
     * string names the field and method in that failure. The layout must therefore contain every
     * id used below.
     */
    public LoginActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view is fetched once as a plain View. It is then cast for the typed activity field,
        // kept for listener cleanup and given its listener, so all three uses share the same
        // object.
        View view = finder.findRequiredView(source, R.id.btn_forget_password, "field 'btn_forget_password' and method 'goToForgetPasswordPage'");
        target.btn_forget_password = finder.castView(view, R.id.btn_forget_password, "field 'btn_forget_password'", TextView.class);
        forgetPasswordView = view;
        // Click handlers extend DebouncingOnClickListener, which filters rapid repeated clicks.
        view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
        // findRequiredViewAsType also casts, so the view at this id must really be a
        // TimeCountDownTextView.
        target.remain_time = finder.findRequiredViewAsType(source, R.id.remain_time, "field 'remain_time'", TimeCountDownTextView.class);
        // Both tabs are stored as plain View, since only their click and visibility are needed.
        view = finder.findRequiredView(source, R.id.tab_account_login, "field 'tab_account_login' and method 'switchToAccountLoginPage'");
        target.tab_account_login = view;
        accountTabView = view;
        view.setOnClickListener(new LoginAccountTabClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tab_phone_login, "field 'tab_phone_login' and method 'switchToPhoneLoginPage'");
        target.tab_phone_login = view;
        phoneTabView = view;
        view.setOnClickListener(new LoginPhoneTabClickListener(this, target));
        // The two containers get no listener, so they need no private field for cleanup.
        target.account_login_container = finder.findRequiredView(source, R.id.account_login_container, "field 'account_login_container'");
        target.phone_login_container = finder.findRequiredView(source, R.id.phone_login_container, "field 'phone_login_container'");
        view = finder.findRequiredView(source, R.id.btn_clear_login_account, "field 'btn_clear_login_account' and method 'clearInputLoginAccount'");
        target.btn_clear_login_account = view;
        clearAccountView = view;
        view.setOnClickListener(new LoginClearAccountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_clear_login_phone, "field 'btn_clear_login_phone' and method 'clearInputLoginPhone'");
        target.btn_clear_login_phone = view;
        clearPhoneView = view;
        view.setOnClickListener(new LoginClearPhoneClickListener(this, target));
        target.send_verify_code_container = finder.findRequiredView(source, R.id.send_verify_code_container, "field 'send_verify_code_container'");
        view = finder.findRequiredView(source, R.id.btn_sms_verify, "field 'btn_sms_verify' and method 'fetchSmsVerifyCode'");
        target.btn_sms_verify = view;
        smsVerifyView = view;
        view.setOnClickListener(new LoginSmsVerifyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_audio_verify, "field 'btn_audio_verify' and method 'fetchAudioVerifyCode'");
        target.btn_audio_verify = view;
        audioVerifyView = view;
        view.setOnClickListener(new LoginAudioVerifyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onLoginButtonClick'");
        target.btn_login = view;
        loginButtonView = view;
        view.setOnClickListener(new LoginSubmitClickListener(this, target));
        target.et_login_account = finder.findRequiredViewAsType(source, R.id.et_login_account, "field 'et_login_account'", EditText.class);
        target.et_login_password = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
        target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_verify_code = finder.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
        target.cb_remember_password = finder.findRequiredViewAsType(source, R.id.cb_remember_password, "field 'cb_remember_password'", CheckBox.class);
        target.password_show_switch_image = finder.findRequiredViewAsType(source, R.id.password_show_switch_image, "field 'password_show_switch_image'", ImageView.class);
        // From here on, views are bound only for their click method: no activity field is set, and
        // the private field is the sole reference.
        view = finder.findRequiredView(source, R.id.remember_password_container, "method 'toggleRememberPassword'");
        rememberPasswordView = view;
        view.setOnClickListener(new LoginRememberPasswordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_wx_login, "method 'getWeChatToken'");
        wechatLoginView = view;
        view.setOnClickListener(new LoginWeChatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.password_show_switch, "method 'toggleShowPassword'");
        showPasswordView = view;
        view.setOnClickListener(new LoginTogglePasswordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_register, "method 'goToRegisterPage'");
        registerView = view;
        view.setOnClickListener(new LoginRegisterClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading into a local and testing for null is what turns a repeated unbind into an
        // IllegalStateException instead of a null dereference later.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields leaves it holding no views once the binding is released.
        target.title = null;
        target.btn_forget_password = null;
        target.remain_time = null;
        target.tab_account_login = null;
        target.tab_phone_login = null;
        target.account_login_container = null;
        target.phone_login_container = null;
        target.btn_clear_login_account = null;
        target.btn_clear_login_phone = null;
        target.send_verify_code_container = null;
        target.btn_sms_verify = null;
        target.btn_audio_verify = null;
        target.btn_login = null;
        target.et_login_account = null;
        target.et_login_password = null;
        target.et_phone = null;
        target.et_verify_code = null;
        target.cb_remember_password = null;
        target.password_show_switch_image = null;

        // Each listener holds both this binding and the activity, so it is cleared before the
        // field is dropped. Otherwise the view tree would keep both reachable.
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        accountTabView.setOnClickListener(null);
        accountTabView = null;
        phoneTabView.setOnClickListener(null);
        phoneTabView = null;
        clearAccountView.setOnClickListener(null);
        clearAccountView = null;
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        smsVerifyView.setOnClickListener(null);
        smsVerifyView = null;
        audioVerifyView.setOnClickListener(null);
        audioVerifyView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        rememberPasswordView.setOnClickListener(null);
        rememberPasswordView = null;
        wechatLoginView.setOnClickListener(null);
        wechatLoginView = null;
        showPasswordView.setOnClickListener(null);
        showPasswordView = null;
        registerView.setOnClickListener(null);
        registerView = null;

        // Cleared last; this null makes the check at the top reject any further unbind call.
        this.target = null;
    }
}
