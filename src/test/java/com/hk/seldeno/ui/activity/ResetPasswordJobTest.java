package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.JsonResponseHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import api.ApiRequests;
import shopserver.ShopServer;

/**
 * Forgot password from the login screen: phone and SMS code on the first screen, the new password
 * on the second; then the new password logs in and the old one does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {

    /**
     * The seeded account whose password is changed here; restoreSeededPassword sets it back to
     * secret123 afterwards.
     */
    private static final String MOBILE = "13800138000";

    @Test
    public void resetThroughSmsCodeThenOnlyTheNewPasswordLogsIn() throws Exception {
        ShopServer.start();
        // Starting logged out means isLoggedIn turns true only through the final login.
        LoginManager.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();

        // the login screen's "forgot" control opens the first recovery screen
        login.findViewById(R.id.btn_forget_password).performClick();
        final RetrievePwdActivity first = Robolectric.buildActivity(RetrievePwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) first.findViewById(R.id.phone_number)).setText(MOBILE);
        // The SMS button is waited on because it is enabled only once the typed number has been
        // taken in.
        JobSteps.waitFor(() -> first.findViewById(R.id.btn_sms_verify).isEnabled());
        first.findViewById(R.id.btn_sms_verify).performClick();
        JobSteps.waitFor(() -> ShopServer.get().smsCode(MOBILE) != null);
        ((EditText) first.findViewById(R.id.verify_code)).setText(ShopServer.get().smsCode(MOBILE));
        // Idling runs any pending main-thread work from typing the code before the enabled state
        // of retrieve_next is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.findViewById(R.id.retrieve_next).isEnabled());
        first.findViewById(R.id.retrieve_next).performClick();
        // A one-slot array lets the lambda keep the intent it finds, since locals captured by a
        // lambda must be effectively final.
        final Intent[] next = new Intent[1];
        JobSteps.waitFor(() -> {
            // started activities are recorded app-wide: skip the login screen's own start
            ShadowActivity.IntentForResult started =
                    shadowOf(first).getNextStartedActivityForResult();
            // Each poll consumes one started record. Only the record with request code 256 is kept
            // as the second screen, and any other start, such as the login screen's, is passed
            // over.
            if (started != null && started.requestCode == 256) {
                next[0] = started.intent;
            }
            return next[0] != null;
        });

        // second screen: the new password twice
        assertEquals(RetrievePwdSecondActivity.class.getName(), next[0].getComponent().getClassName());
        final RetrievePwdSecondActivity second = Robolectric.buildActivity(RetrievePwdSecondActivity.class,
                next[0]).setup().get();
        ((EditText) second.findViewById(R.id.password)).setText("newpass456");
        ((EditText) second.findViewById(R.id.password_repeat)).setText("newpass456");
        second.findViewById(R.id.submit_reteive).performClick();
        // The second screen must finish and leave behind a started LoginActivity intent.
        JobSteps.waitFor(second::isFinishing);
        Intent back = shadowOf(second).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        // the old password is refused, the new one logs in
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        logIn(again, "secret123");
        JobSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals("Wrong user name or password"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // Pending main-thread work from the refused attempt runs before the same screen is used
        // for the second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        logIn(again, "newpass456");
        // Only a successful login finishes the login screen, so waiting on it comes before the
        // session check.
        JobSteps.waitFor(again::isFinishing);
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    /** The server stand-in outlives this test: give the seeded user back the password others use. */
    @After
    public void restoreSeededPassword() throws Exception {
        final String[] done = new String[1];
        ApiRequests.sendVerifyCode(MOBILE, 0, new JsonResponseHandler() {
            @Override
            public void onFinish() {
                done[0] = "sent";
            }
        });
        JobSteps.waitFor(() -> done[0] != null);
        ApiRequests.resetPassword(MOBILE, "secret123", ShopServer.get().smsCode(MOBILE),
                new JsonResponseHandler() {
                    @Override
                    public void onFinish() {
                        done[0] = "reset";
                    }
                });
        // The flag moves from "sent" to "reset", so the first request's callback cannot end this
        // wait.
        JobSteps.waitFor(() -> "reset".equals(done[0]));
        // A logout leaves the next test without this test's session.
        LoginManager.getInstance().logout();
    }

    /**
     * Fills account and password on the given login screen and taps login without waiting; callers
     * wait for the toast or for the screen to finish.
     */
    private static void logIn(LoginActivity login, String password) {
        ((EditText) login.findViewById(R.id.et_login_account)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
    }
}
