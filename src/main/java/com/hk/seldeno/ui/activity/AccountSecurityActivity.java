/*
 * Account and security menu that routes taps to account management, real-name authentication,
 * login password reset and trade password screens. The presenter is injected before the views are
 * bound and reports back through the ToastView methods. Those methods record whether identity info
 * has loaded, whether real-name auth is done, whether a trade password is set, and the real name.
 * These flags gate the real-auth and trade-password taps, which only log until a callback has
 * arrived. Resetting the login password takes two steps: VerifyUserPhoneActivity returns a phone
 * and a verification code, which are then handed to ModifyPasswordActivity.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.inject.AccountSecurityComponent2;
import app.di.ServiceModule3;
import app.event.ChooseEvaluateErrorEvent;
import app.events.AccountSecurityPresenter;
import app.mvp.view.ToastView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AccountSecurityActivity extends BaseActivity implements ToastView {

    @Inject EventBus eventBus;
    @Inject LoginManager userSession;
    @Inject AccountSecurityPresenter presenter;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.item_account_manage) View item_account_manage;
    @BindView(R.id.item_real_auth) View item_real_auth;
    @BindView(R.id.item_login_password) View item_login_password;
    @BindView(R.id.item_trade_password) View item_trade_password;
    @BindView(R.id.real_auth_arrow) View real_auth_arrow;
    @BindView(R.id.real_auth_state) TextView real_auth_state;
    @BindView(R.id.trade_password_state) TextView trade_password_state;
    @BindView(R.id.current_user_avatar) ImageView current_user_avatar;
    @BindView(R.id.vertical_inner_divider) View vertical_inner_divider;

    /**
     * Set by either showResult or setEditable; until then the real-auth and trade-password taps
     * only log.
     */
    boolean identityInfoLoaded = false;
    boolean realAuthDone = false;
    boolean tradePasswordSet = false;

    /**
     * Holds the message from showResult and is forwarded to SetTradePasswordActivity when it is
     * not empty.
     */
    String realName;

    private static final int REQUEST_CODE_VERIFY_PHONE = 1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        // Injection must run first because initViews calls the presenter and register uses
        // eventBus.
        initPresenter();
        initViews();
        eventBus.register(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // Both presenter calls repeat on every resume, not only when the activity is created.
        presenter.loadSession();
        presenter.onLogoutClicked();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_VERIFY_PHONE:
                // Only a successful verification that returns data goes on; the phone and code it
                // returns are passed to the reset screen.
                if(resultCode == Activity.RESULT_OK && data != null) {
                    String phone = data.getStringExtra("EXTRA_PHONE");
                    String verifyCode = data.getStringExtra("EXTRA_VERIFY_CODE");
                    startResetPassword(phone, verifyCode);
                }
                break;
        }
    }

    @Override protected boolean requiresLogin() {
        return true;
    }

    /**
     * A ChooseEvaluateErrorEvent repeats the presenter.onLoginClicked call that initViews makes.
     */
    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        presenter.onLoginClicked();
    }

    private void initPresenter() {
        LocationApplication application = LocationApplication.getInstance();
        AccountSecurityComponent2.newBuilder()
                .appModule(new ServiceModule3(this))
                .loginComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    private void initViews() {
        ButterKnife.bind(this);
        title.setText(R.string.account_and_security);
        presenter.onLoginClicked();
    }

    @OnClick(R.id.item_account_manage) void goToAccountManagePage() {
        startActivity(new Intent(this, AccountManageActivity.class));
    }

    @OnClick(R.id.item_real_auth) void goToSetRealAuthPage() {
        if(!identityInfoLoaded) {
            Debug.li(getLogTag(), "尚未获取到是否已实名认证的信息");
        } else {
            startActivity(new Intent(this, SetIdentityActivity.class)
                    .putExtra("FORM_PAGE", 1));
        }
    }

    @OnClick(R.id.item_login_password) void goToModifyLoginPasswordPage() {
        String phone = userSession.getUsername();
        // A username that ImageUtils does not accept as a phone number is replaced by null, so
        // EXTRA_PHONE is sent as null.
        if(!ImageUtils.isPhoneNumber(phone)) {
            phone = null;
        }
        startActivityForResult(new Intent(this, VerifyUserPhoneActivity.class)
                .putExtra("EXTRA_PHONE", phone), REQUEST_CODE_VERIFY_PHONE);
    }

    /**
     * Example: once info has loaded but real-name auth is not done, the tap goes to the real-auth
     * page first. With auth done and no trade password it opens the set screen, and otherwise the
     * modify screen.
     */
    @OnClick(R.id.item_trade_password) void goToSetTradePasswordPage() {
        if(!identityInfoLoaded) {
            Debug.li(getLogTag(), "尚未获取到是否已设置过交易密码的信息");
        } else if(!realAuthDone) {
            // 未实名认证
            goToSetRealAuthPage();
        } else if(!tradePasswordSet) {
            Intent i = new Intent(this, SetTradePasswordActivity.class);
            if(StringUtils.isNotEmpty(realName)) {
                i.putExtra("real_name", realName);
            }
            startActivity(i);
        } else {
            // 修改交易密码
            startActivity(new Intent(this, ModifyTradePasswordActivity.class));
        }
    }

    private void startResetPassword(String phone, String verifyCode) {
        // Marks the password screen as a reset with account type 1 and passes the verified phone
        // and code along.
        startActivity(new Intent(this, ModifyPasswordActivity.class)
                .putExtra("EXTRA_IS_RESET_PASSWORD", true)
                .putExtra("EXTRA_ACCOUNT_TYPE", 1)
                .putExtra("EXTRA_PHONE", phone)
                .putExtra("EXTRA_VERIFY_CODE", verifyCode));
    }

    /**
     * result true marks real-name auth as done and makes the row non-clickable with its arrow
     * hidden; the message is stored as the real name.
     */
    @Override public void showResult(boolean result, String message) {
        identityInfoLoaded = true;
        realAuthDone = result;
        realName = message;
        item_real_auth.setClickable(!result);
        real_auth_state.setText(result?R.string.edit_account_identity_done:R.string.edit_account_identity_null);
        real_auth_arrow.setVisibility(result?View.GONE:View.VISIBLE);
    }

    @Override public void setEditable(boolean editable) {
        // This also counts as identity info loaded. If it arrives before showResult, realAuthDone
        // is still false and a trade-password tap goes to the real-auth page.
        identityInfoLoaded = true;
        tradePasswordSet = editable;
        trade_password_state.setText(editable?R.string.edit:R.string.edit_account_trade_null);
    }

    @Override public void showToast(String message) {
        // The message is used as the image address for the avatar, with default_avatar as the
        // default drawable.
        ImageUtils.loadImage(this, message, current_user_avatar, R.drawable.default_avatar);
    }

    @Override public void setSelectAll(boolean selectAll) {
        // true hides the login password row and its divider; false shows both.
        vertical_inner_divider.setVisibility(selectAll ? View.GONE : View.VISIBLE);
        item_login_password.setVisibility(selectAll ? View.GONE : View.VISIBLE);
    }

    /**
     * Exposes the injected presenter to tests.
     */
    @VisibleForTesting
    AccountSecurityPresenter getPresenter() {
        return presenter;
    }
}
