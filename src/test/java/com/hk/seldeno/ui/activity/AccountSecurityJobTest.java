/*
 * Drives the account security screens end to end against ShopServer, tapping views as a user does
 * and waiting on ShopServer's state or on the screens themselves between steps. Screens started
 * for a result are opened from the captured intent, and their result is handed back by hand with
 * receiveResult, since Robolectric does not deliver it. The private helpers find list rows by
 * account type, confirm the app's CommonDialogs, read its custom toasts, and tap with a looper
 * idle so debounced clicks are taken. The @After step sets the seeded login password back after
 * the test changes it.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import api.ApiRequests;
import shopserver.ShopServer;

/**
 * From Settings (as the Me tab opens it) to account security: a new login password after the
 * phone's code (the old one then fails, the new one logs in), a trade password modified (two new
 * ones that differ are refused), a switch to the bound WeChat account and back (the row of the one
 * logged in is checked); then, logged out, a WeChat account with no phone logs in from the Me tab
 * by WeChat (WeChat's answer delivered to the app's WeChat entry screen), sets its trade password
 * (two that differ are refused) and binds a phone (a wrong SMS code is refused), which its account
 * list then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobTest {

    /** The stand-in outlives this test: the seeded password is set back through the app's own requests. */
    @After
    public void restorePassword() throws Exception {
        // Asks ShopServer to send an SMS code to the seeded phone; the empty handler ignores the
        // reply, and the next line waits until ShopServer holds a code.
        ApiRequests.sendVerifyCode(JobSteps.MOBILE, 1, new TypedResponseHandler<>(SimpleResult1.class, new JsonResponseHandler<SimpleResult1>() { }));
        JobSteps.waitFor(() -> ShopServer.get().smsCode(JobSteps.MOBILE) != null);
        // The reset takes the phone, the new password and the SMS code but no old password, so it
        // works whatever password the test left behind.
        ApiRequests.resetPassword(JobSteps.MOBILE, JobSteps.PASSWORD, ShopServer.get().smsCode(JobSteps.MOBILE),
                new TypedResponseHandler<>(SimpleResult1.class, new JsonResponseHandler<SimpleResult1>() { }));
        // Returns only once ShopServer's stored user has the seeded password again.
        JobSteps.waitFor(() -> JobSteps.PASSWORD.equals(ShopServer.get().userJson(JobSteps.MOBILE).get("password").getAsString()));
    }

    @Test
    public void passwordsAndAccountSwitch() throws Exception {
        JobSteps.logIn();
        // R.string.edit is the state shown for a user who already has a trade password; waiting
        // for it means the screen has loaded the user's data.
        AccountSecurityActivity security = openSecurity(R.string.edit);

        // the login password: the phone's code first, then the new password
        tap(security.findViewById(R.id.item_login_password));
        // The verify screen is started for a result; its intent is kept so the result can be
        // handed back to the security screen later.
        ShadowActivity.IntentForResult verifyStart = shadowOf(security).getNextStartedActivityForResult();
        VerifyUserPhoneActivity verify = JobSteps.open(verifyStart.intent);
        tap(verify.findViewById(R.id.btn_sms_verify));
        // The code exists on ShopServer only after the send request is handled, so wait before
        // reading it.
        JobSteps.waitFor(() -> ShopServer.get().smsCode(JobSteps.MOBILE) != null);
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText(ShopServer.get().smsCode(JobSteps.MOBILE));
        tap(verify.findViewById(R.id.btn_verify));
        JobSteps.waitFor(verify::isFinishing);
        // Handing back the verify screen's result is what makes the security screen go on to the
        // modify password screen opened next.
        shadowOf(security).receiveResult(verifyStart.intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        ModifyPasswordActivity modify = JobSteps.openNext(security);
        ((EditText) modify.findViewById(R.id.et_password)).setText("newpass456");
        tap(modify.findViewById(R.id.btn_confirm));
        // Saving asks for confirmation in a CommonDialog, whose right button confirms.
        tap(dialogButton(modify));
        JobSteps.waitFor(modify::isFinishing);
        // A fresh login screen checks the change: the seeded password must now be refused with the
        // server's message, and the new one must log in.
        LoginActivity login = JobSteps.open(LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null));
        ((EditText) login.findViewById(R.id.et_login_account)).setText(JobSteps.MOBILE);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(JobSteps.PASSWORD);
        tap(login.findViewById(R.id.btn_login));
        JobSteps.waitFor(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_login_password)).setText("newpass456");
        tap(login.findViewById(R.id.btn_login));
        JobSteps.waitFor(login::isFinishing);

        // the trade password (the seeded user has one): two new ones that differ are refused, then it is modified
        tap(security.findViewById(R.id.item_trade_password));
        // The seeded user already has a trade password, so the row opens the modify screen, which
        // also takes the old one.
        ModifyTradePasswordActivity modifyTrade = JobSteps.openNext(security);
        ((EditText) modifyTrade.findViewById(R.id.old_trade_password_edit_text)).setText("123456");
        enterTradePassword(modifyTrade, "246810", "246811");
        // ShopServer holds the first of the two values: the refused pair changed nothing, and the
        // matching pair was stored.
        assertEquals("246810", ShopServer.get().userJson(JobSteps.MOBILE).get("paypwd").getAsString());

        // the bound WeChat account: switch to it and back
        tap(security.findViewById(R.id.item_account_manage));
        AccountManageActivity accounts = JobSteps.openNext(security);
        ListView list = (ListView) accounts.findViewById(R.id.account_list);
        // Two accounts (the phone one and the bound WeChat one) plus the footer holding the bind
        // button; the count reaching that means ShopServer's list has arrived.
        JobSteps.waitFor(() -> list.getAdapter().getCount() == 2 + list.getFooterViewsCount());
        // a tap on the footer beside its bind button is no account's row: nothing happens
        assertTrue(list.performItemClick(list.getChildAt(2), 2, 2));
        // The phone account is checked because the test logged in with the phone.
        assertTrue(checked(list, "mobile"));
        clickRow(list, "wx");
        // The switch goes through a request, so wait for LoginManager to report a WeChat login
        // before reading the user name.
        JobSteps.waitFor(() -> LoginManager.getInstance().isWechatLogin());
        assertEquals("wx_o6_tester", LoginManager.getInstance().getUsername());
        // The check marks move only when the list refreshes, so both rows are waited on together.
        JobSteps.waitFor(() -> checked(list, "wx") && !checked(list, "mobile"));
        clickRow(list, "mobile");
        JobSteps.waitFor(() -> !LoginManager.getInstance().isWechatLogin());
        assertEquals(JobSteps.MOBILE, LoginManager.getInstance().getUsername());
        // Switching accounts leaves the account screen open.
        assertFalse(accounts.isFinishing());

        // logged out in Settings, the WeChat account with no phone logs in from the Me tab by WeChat:
        // its trade password set (two that differ are refused), then Tom's phone bound to it (a
        // wrong SMS code refused first)
        SettingsActivity settings = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        tap(settings.findViewById(R.id.logout_button));
        // Logging out asks for confirmation through a CommonDialog as well.
        tap(dialogButton(settings));
        MainActivity main = JobSteps.openMain(3);
        // The login button is found only once the main screen shows the logged-out state.
        JobSteps.waitFor(() -> main.findViewById(R.id.btn_login) != null);
        tap(main.findViewById(R.id.btn_login));
        LoginActivity wxLogin = JobSteps.openNext(main);
        // WeChat is made to look installed before its login button is tapped.
        JobSteps.installWeChat();
        tap(wxLogin.findViewById(R.id.btn_wx_login));
        // WeChat is asked for the authorization, and answers with the code of the guest's account
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
        // weChatAnswersLogin hands the guest's authorization to the app's WeChat entry screen,
        // which finishes after taking it.
        assertTrue(JobSteps.weChatAnswersLogin("o6_guest").isFinishing());
        JobSteps.waitFor(wxLogin::isFinishing);
        // As with wx_o6_tester above, the WeChat account's user name is its id with the wx_
        // prefix.
        assertEquals("wx_o6_guest", LoginManager.getInstance().getUsername());
        // The guest has no trade password, so its security screen shows the other state and the
        // trade row opens the set screen rather than the modify one.
        AccountSecurityActivity wxSecurity = openSecurity(R.string.edit_account_trade_null);
        tap(wxSecurity.findViewById(R.id.item_trade_password));
        enterTradePassword(JobSteps.<SetTradePasswordActivity>openNext(wxSecurity), "135790", "135791");
        // Like the phone user's, the guest's stored paypwd is the first value of the matching
        // pair.
        assertEquals("135790", ShopServer.get().userJson("wx_o6_guest").get("paypwd").getAsString());

        tap(wxSecurity.findViewById(R.id.item_account_manage));
        AccountManageActivity wxAccounts = JobSteps.openNext(wxSecurity);
        ListView wxList = (ListView) wxAccounts.findViewById(R.id.account_list);
        // One account, the guest's WeChat one, plus the footer.
        JobSteps.waitFor(() -> wxList.getAdapter().getCount() == 1 + wxList.getFooterViewsCount());
        tap(wxAccounts.findViewById(R.id.btn_bind_new_account));
        // The bind screen is started for a result; the intent is kept to hand its result back to
        // the account list.
        ShadowActivity.IntentForResult bindStart = shadowOf(wxAccounts).getNextStartedActivityForResult();
        BindPhoneAccountToWeChatAccountActivity bind = JobSteps.open(bindStart.intent);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900139003");
        // The send-code button enables only after a phone number is entered, so wait for it rather
        // than tapping at once.
        JobSteps.waitFor(bind.findViewById(R.id.btn_sms_verify)::isEnabled);
        tap(bind.findViewById(R.id.btn_sms_verify));
        // The countdown showing means the send went through, so ShopServer now holds the code.
        JobSteps.waitFor(bind.findViewById(R.id.remain_time)::isShown);
        String code = ShopServer.get().smsCode("13900139003");
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(bind.findViewById(R.id.btn_verify));
        JobSteps.waitFor(() -> "Wrong verify code".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText(code);
        tap(bind.findViewById(R.id.btn_verify));
        JobSteps.waitFor(bind::isFinishing);
        // Handing the bind result back makes the account list reload, now with the phone account
        // as well.
        shadowOf(wxAccounts).receiveResult(bindStart.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        JobSteps.waitFor(() -> wxList.getAdapter().getCount() == 2 + wxList.getFooterViewsCount());
        assertEquals("Tom", ((TextView) wxList.getChildAt(row(wxList, "mobile")).findViewById(R.id.account_nickname)).getText().toString());
        JobSteps.assertNoNetworkFailure();
    }

    /** Settings (as the Me tab opens it), then account security once it shows the trade password's state. */
    private static AccountSecurityActivity openSecurity(int tradeState) throws Exception {
        // A fresh Settings screen is opened on every call, so the helper also works after a
        // logout.
        SettingsActivity settings = JobSteps.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        tap(settings.findViewById(R.id.user_security_click_area));
        AccountSecurityActivity security = JobSteps.openNext(settings);
        TextView state = (TextView) security.findViewById(R.id.trade_password_state);
        // contentEquals compares the expected String with the TextView's CharSequence, which need
        // not be a String itself.
        JobSteps.waitFor(() -> security.getString(tradeState).contentEquals(state.getText()));
        return security;
    }

    /** Enters a new trade password with a repeat that differs (refused), then twice alike; the screen closes. */
    private static void enterTradePassword(Activity screen, String password, String other) throws Exception {
        ((EditText) screen.findViewById(R.id.set_new_trade_password_edit_text)).setText(password);
        ((EditText) screen.findViewById(R.id.set_trade_password_text)).setText(other);
        tap(screen.findViewById(R.id.next_button));
        // The mismatched pair is refused on the screen itself, with the not-match toast and no
        // request.
        assertEquals(screen.getString(R.string.reset_trade_password_not_match), toastText());
        ((EditText) screen.findViewById(R.id.set_trade_password_text)).setText(password);
        tap(screen.findViewById(R.id.next_button));
        // The screen closing marks the matching pair as accepted.
        JobSteps.waitFor(screen::isFinishing);
    }

    /** The position of the account of that type (every row is shown). */
    private static int row(ListView list, String memberType) {
        // Only positions before the footers hold accounts: with two accounts and one footer, i
        // runs over 0 and 1. Because every row is on screen, a position is also the child index
        // that clickRow and checked use.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Each item of the list's adapter is an AccountBindingResult.DataBean, whose
            // member_type is "mobile" or "wx" in this test.
            if (memberType.equals(((com.hk.seldeno.entity.AccountBindingResult.DataBean) row).member_type)) {
                return i;
            }
        }
        // A missing account type fails the test at once instead of returning an index.
        throw new AssertionError("no " + memberType + " account");
    }

    private static void clickRow(ListView list, String memberType) {
        int i = row(list, memberType);
        // performItemClick returns true only when the list has an item click listener, so the
        // assert also proves one is set.
        assertTrue(list.performItemClick(list.getChildAt(i), i, i));
        // Idles so work the click posted to the main looper runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the row shows the account as the one logged in. */
    private static boolean checked(ListView list, String memberType) {
        // isShown is false when the indicator or any parent is hidden, so a hidden row also reads
        // as not checked.
        return list.getChildAt(row(list, memberType)).findViewById(R.id.check_indicator).isShown();
    }

    private static View dialogButton(Activity activity) {
        // Returns the confirm button of the first CommonDialog among the screen's support
        // fragments; other fragments are skipped.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) {
                return ((DialogFragment) f).getDialog().findViewById(R.id.dialog_right_btn);
            }
        }
        throw new AssertionError("no dialog");
    }

    /** The app's own toast view holds its text. */
    private static String toastText() {
        // The casts expect the toast's view to be a ViewGroup whose first child is the TextView
        // with the message.
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    /** Taps the view as a user does, one frame apart (ButterKnife's clicks are debounced until the next frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
