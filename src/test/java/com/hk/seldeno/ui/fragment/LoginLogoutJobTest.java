/*
 * Runs one session in order, with state shared through LoginManager's singleton and ShopServer: it
 * logs out so the app starts as a visitor, logs in with an SMS code, and logs out again from
 * Settings. MainActivity is held by an ActivityController so it can be paused and stopped while
 * the login or settings screen is in front, then started and resumed afterwards, as the system
 * would. The Me tab's root view is looked up once and reused after each resume. tap idles the main
 * looper after every click.
 */
package com.hk.seldeno.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.CartActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The Me tab shows a visitor the login area; the Mall tab's cart asks for a login first,
 * where WeChat login ends in the app's "not installed" message, a wrong SMS code is refused, and
 * the code the stand-in sent logs in and opens the cart; the Me tab then shows the user, and
 * Settings logs out again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLogoutJobTest {

    @Test
    public void logInBySmsCodeThenLogOutFromSettings() throws Exception {
        ShopServer.start();
        // Logging out first clears any session an earlier test left in the LoginManager singleton.
        LoginManager.getInstance().logout();
        JobSteps.bindDownloadService();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup bar = (ViewGroup) main.get().findViewById(R.id.main_bottom_tab_container);
        // Child 3 of the bottom bar is the Me tab and child 2 the Mall tab, as used below.
        tap(bar.getChildAt(3));
        // The Me fragment's view is added after the tap, so the code waits until info_layout
        // exists.
        JobSteps.waitFor(() -> main.get().findViewById(R.id.info_layout) != null);
        View me = main.get().findViewById(R.id.info_layout).getRootView();
        assertEquals(View.VISIBLE, me.findViewById(R.id.login_area).getVisibility());

        tap(bar.getChildAt(2));
        tap(main.get().getSupportFragmentManager().findFragmentByTag("tab:2").getView().findViewById(R.id.btn_go_to_cart));
        LoginActivity login = JobSteps.openNext(main.get());
        // main is paused and stopped while the login screen is in front, and resumed further down.
        main.pause().stop();
        tap(login.findViewById(R.id.btn_wx_login));
        // No WeChat app is installed in Robolectric's package manager, so the login screen shows
        // the app's not-installed toast.
        assertEquals(login.getString(R.string.toast_no_install_wx), ShadowToast.getTextOfLatestToast());

        tap(login.findViewById(R.id.tab_phone_login));
        ((EditText) login.findViewById(R.id.et_phone)).setText(JobSteps.MOBILE);
        tap(login.findViewById(R.id.btn_sms_verify));
        // smsCode stays null until the server has handled the send request.
        JobSteps.waitFor(() -> ShopServer.get().smsCode(JobSteps.MOBILE) != null);
        String code = ShopServer.get().smsCode(JobSteps.MOBILE);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btn_login));
        JobSteps.waitFor(() -> "Wrong verify code".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code leaves the user logged out.
        assertFalse(LoginManager.getInstance().isLoggedIn());
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(code);
        tap(login.findViewById(R.id.btn_login));
        // On success the login screen finishes and starts the screen it was opened for, which must
        // be the cart.
        JobSteps.waitFor(login::isFinishing);
        assertTrue(JobSteps.openNext(login) instanceof CartActivity);

        main.start().resume();
        tap(bar.getChildAt(3));
        TextView name = (TextView) me.findViewById(R.id.nick_name_tv);
        // The expected nickname is read from the server's record for the mobile number rather than
        // written into the check.
        String nickname = ShopServer.get().userJson(JobSteps.MOBILE).get("nickname").getAsString();
        JobSteps.waitFor(() -> nickname.contentEquals(name.getText()));
        assertEquals(View.GONE, me.findViewById(R.id.login_area).getVisibility());
        // The seeded user's points, shown with two decimals.
        JobSteps.waitFor(() -> "120.00".contentEquals(((TextView) me.findViewById(R.id.my_center_point)).getText()));
        // the members the seeded user invited: two directly, one through them
        assertEquals("3", ((TextView) me.findViewById(R.id.contact)).getText().toString());

        tap(me.findViewById(R.id.more_settings_ll));
        SettingsActivity settings = JobSteps.openNext(main.get());
        // main is paused and stopped again while Settings is in front.
        main.pause().stop();
        tap(settings.findViewById(R.id.logout_button));
        // The logout button shows a confirmation dialog fragment tagged "DIALOG"; its right button
        // confirms.
        Dialog dialog = ((android.support.v4.app.DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("DIALOG")).getDialog();
        tap(dialog.findViewById(R.id.dialog_right_btn));
        // After the confirming tap and its looper idle, Settings is already finishing.
        assertTrue(settings.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        main.start().resume();
        // After resuming, the Me tab is back in the visitor state: login area shown and base info
        // hidden.
        assertEquals(View.VISIBLE, me.findViewById(R.id.login_area).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.base_info).getVisibility());
    }

    /** Taps the view as a user does, one frame apart (ButterKnife's clicks are debounced until the next frame). */
    static void tap(View view) {
        view.performClick();
        // Idling runs the frame's posted work, so the next tap is not swallowed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
