/*
 * Shows the accounts bound to the signed-in user, lets them bind the other account kind and switch
 * login between bound accounts. Dependencies are injected in onCreate before the views are built
 * and the event bus is registered, since both steps use injected objects. The presenter loads bind
 * info and answers through the AccountView methods here, which fill the list, show result toasts
 * and mark the current account. Binding goes either to a phone-binding screen or to a phone
 * verification followed by presenter.checkStatus. A WeChat auth response that arrives as a
 * ShareResultEvent is passed on to presenter.bindAccount.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.jpush.android.api.JPushInterface;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.AccountBindingResult;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.BindingAccountListAdapter;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.PaymentHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.inject.AccountManageActivityComponent;
import app.di.AccountModule;
import app.enums.LoginType;
import app.event.ShareResultEvent;
import app.events.PayView;
import app.mvp.view.AccountView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountManageActivity extends BaseActivity  implements AccountView{

    /**
     * Used only to check whether WeChat is installed before the phone verification step starts.
     */
    @Inject IWXAPI wxApi;
    @Inject LoginManager userSession;
    @Inject PayView presenter;
    @Inject EventBus eventBus;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.list_view_top_divider) View list_view_top_divider;
    @BindView(R.id.account_list) ListView account_list;

    /**
     * Lives in the list footer, not the activity layout; it is visible only when exactly one
     * account is bound, as set in showBindingResult.
     */
    TextView bindNewAccountButton;
    BindingAccountListAdapter accountAdapter;

    /**
     * These request codes tell the two child screens' results apart in onActivityResult, and each
     * one leads to its own follow-up.
     */
    private static final int REQUEST_CODE_VERIFY_PHONE = 1;
    private static final int REQUEST_CODE_BIND_PHONE = 2;

    /**
     * Set when a ShareResultEvent arrives while the activity is not in the foreground, so the next
     * onResume skips checkLoginState once; onResume always clears it, so at most one resume is
     * skipped.
     */
    boolean skipNextRefresh = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        // Injection must come before initViews and register, which use presenter and eventBus;
        // both stay null until inject runs.
        injectDependencies();
        initViews();
        eventBus.register(this);
    }

    @Override protected void onResume() {
        super.onResume();
        if(!skipNextRefresh) {
            checkLoginState();
        }
        skipNextRefresh = false;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data acts; cancelled or empty results are ignored for both
        // codes.
        switch (requestCode) {
            case REQUEST_CODE_VERIFY_PHONE:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    // Once the phone is verified, the presenter is asked to check status with the
                    // WeChat app id from PaymentHelper.
                    presenter.checkStatus(new PaymentHelper(AccountManageActivity.this).getWechatAppId());
                }
                break;
            case REQUEST_CODE_BIND_PHONE:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    onBindPhoneSuccess();
                }
                break;

        }
    }

    @Override protected boolean requiresLogin() {
        return true;
    }

    @Override protected boolean supportsAccountSwitch() {
        return true;
    }

    /**
     * Receives WeChat SDK responses on the main thread through EventBus. The code is kept only for
     * a successful SendAuth response, and bindAccount is still called when it stays null, for
     * example after a cancelled or failed authorization.
     */
    public void onEventMainThread(ShareResultEvent event) {
        String wxAuthCode = null;
        if(event != null && event.response != null &&
                event.response.getType() == ConstantsAPI.COMMAND_SENDAUTH &&
                event.response.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast holds because the type was checked to be COMMAND_SENDAUTH just above.
            wxAuthCode = ((SendAuth.Resp)event.response).code;
        }
        // Logs only whether a code arrived, never the code itself.
        Debug.li(getLogTag(), "wechatCode received:" + (wxAuthCode != null));
        // 仍在前台时不会再走 onResume，无需跳过下一次刷新
        skipNextRefresh = !inForeground;
        // The JPush registration id of this device is sent along with the auth code.
        presenter.bindAccount(wxAuthCode, JPushInterface.getRegistrationID(this));
    }

    private void injectDependencies() {
        LocationApplication application = LocationApplication.getInstance();
        AccountManageActivityComponent.builder()
                .setModule(new AccountModule(this))
                .setDependencies(application.getAppComponent())
                .build()
                .inject(this);
    }

    private void initViews() {
        ButterKnife.bind(this);
        title.setText(R.string.settings_account_manage);

        // add footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_account_manage, account_list, false);
        // The footer is added before setAdapter because older Android versions reject
        // addFooterView once an adapter is set.
        account_list.addFooterView(footerView);
        // The button is in the footer layout, so it is looked up only after the footer has been
        // inflated and added to the list.
        bindNewAccountButton = (TextView) findView(R.id.btn_bind_new_account);
        bindNewAccountButton.setOnClickListener(new AccountManageClickListener(this));

        accountAdapter = new BindingAccountListAdapter();
        account_list.setAdapter(accountAdapter);

        // First load of the bound accounts; results come back through showBindingResult.
        presenter.loadBindInfo();
    }

    /**
     * A user logged in with WeChat binds a phone account; a user logged in by phone first verifies
     * the phone on the way to binding WeChat.
     */
    void startBindFlow() {
        if(userSession.isWechatLogin()) {
            goToBindPhoneAccount();
        } else {
            goToVerifyUserPhone();
        }
    }

    private void goToBindPhoneAccount() {
        // 绑定手机登录微信账户
        startActivityForResult(new Intent(AccountManageActivity.this, BindPhoneAccountToWeChatAccountActivity.class), REQUEST_CODE_BIND_PHONE);
    }

    private void goToVerifyUserPhone() {
        // 绑定微信登录手机账户
        if(!wxApi.isWXAppInstalled()) {
            refresh();
        } else {
            startActivityForResult(new Intent(AccountManageActivity.this, VerifyUserPhoneActivity.class)
                    .putExtra("EXTRA_PHONE", userSession.getMemberMobile()),
                    REQUEST_CODE_VERIFY_PHONE);
        }
    }

    @OnItemClick(R.id.account_list)
    public void onAccountItemClick(int position) {
        // The footer sits at position getCount(), so clicks on it are dropped. Example: with two
        // accounts, positions 0 and 1 are rows and 2 is the footer.
        if(position >= accountAdapter.getCount()) {
            return;
        }
        AccountBindingResult.DataBean account = accountAdapter.getItem(position);
        // A tap switches login only when the row differs from the current login kind: a wx row
        // under phone login logs in with WeChat, and a mobile row under WeChat login logs in by
        // account. Tapping the current kind does nothing.
        if(TextUtils.equals("wx", account.member_type) && !userSession.isWechatLogin()) {//微信登录
           presenter.login(LoginType.WECHAT, JPushInterface.getRegistrationID(this));
       }

        if(TextUtils.equals("mobile", account.member_type) && userSession.isWechatLogin()) {//普通登录
           presenter.login(LoginType.ACCOUNT, JPushInterface.getRegistrationID(this));
       }

    }

    public void onBindPhoneSuccess() {
        CustomToast.makeTextFromRes(this, R.string.toast_bind_phone_account_success, Toast.LENGTH_LONG).show();
        presenter.loadBindInfo();
    }

    @Override public void showBindingResult(AccountBindingResult accountBindingResult) {
        // A null data list leaves the current rows and the button untouched.
        if (accountBindingResult.data != null) {
            list_view_top_divider.setVisibility(View.VISIBLE);
            account_list.setVisibility(View.VISIBLE);
            // Rows are replaced rather than appended, so repeated loads do not duplicate entries.
            accountAdapter.clearData();
            accountAdapter.addData(accountBindingResult.data);
            // Example: one bound account shows the button to bind the other kind, while two bound
            // accounts hide it.
            boolean shouldShowBindNewAccountButton = accountBindingResult.data.size() == 1;
            bindNewAccountButton.setVisibility(shouldShowBindNewAccountButton ? View.VISIBLE : View.GONE);
            // The label offers the kind the user is not logged in with: a normal account when on
            // WeChat, WeChat otherwise.
            bindNewAccountButton.setText(userSession.isWechatLogin()?R.string.bind_normal_account:R.string.bind_wechat_account);
        }
    }

    /**
     * Shows the WeChat-not-installed toast; goToVerifyUserPhone calls it when WeChat is missing.
     */
    @Override public void refresh() {
        CustomToast.makeTextFromRes(this, R.string.toast_no_install_wx, Toast.LENGTH_LONG).show();
    }

    @Override public void showPayDialog() {
        // Shows the WeChat-bind success toast and reloads the bound accounts, so the list and the
        // button reflect the new binding.
        CustomToast.makeTextFromRes(this, R.string.toast_bind_wechat_success, Toast.LENGTH_LONG).show();
        presenter.loadBindInfo();
    }

    @Override public void dismissDialog() {
        CustomToast.makeTextFromRes(this, R.string.toast_bind_wechat_failed, Toast.LENGTH_LONG).show();
    }

    @Override public void showCancelDialog() {
        CustomToast.makeTextFromRes(this,R.string.toast_switch_login_failed,Toast.LENGTH_LONG).show();
    }

    /**
     * Marks every row whose member_type matches the login kind as current, clears the flag on the
     * rest, then redraws the list.
     */
    @Override public void showRecord(LoginType loginType) {
        // ACCOUNT and VERIFY_CODE both map to mobile. Any other LoginType gets null, which matches
        // only rows with a null member_type. Example: WECHAT over rows [mobile, wx] gives current
        // flags [false, true].
        Map<LoginType,String> map = new HashMap<>();
        map.put(LoginType.ACCOUNT,"mobile");
        map.put(LoginType.VERIFY_CODE,"mobile");
        map.put(LoginType.WECHAT,"wx");

        for(int i=0; i<accountAdapter.getData().size(); i++) {
            AccountBindingResult.DataBean dataBean = (AccountBindingResult.DataBean) accountAdapter.getData().get(i);
            if(TextUtils.equals(map.get(loginType),dataBean.member_type)) {
                ((AccountBindingResult.DataBean) accountAdapter.getData().get(i)).current = true;
            } else {
                ((AccountBindingResult.DataBean) accountAdapter.getData().get(i)).current = false;
            }
        }

        accountAdapter.notifyDataSetChanged();
    }
}
