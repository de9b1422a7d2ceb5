package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * Registers a new phone number from the login screen's register link: the SMS code is asked for on
 * the register screen, typed in with a password, and the login screen the app then opens logs the
 * new account in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    private static final String MOBILE = "13700137001";

    @Test
    public void registerNewPhoneThenLogIn() throws Exception {
        ShopServer.start();
        // Logging out first means the later isLoggedIn checks can only be satisfied by the final
        // login.
        LoginManager.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        login.findViewById(R.id.btn_register).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();

        // the phone number enables the SMS button, which checks the number and has a code sent
        ((EditText) register.findViewById(R.id.et_phone)).setText(MOBILE);
        // Typing the phone number alone must be enough to enable the SMS button.
        assertTrue(register.findViewById(R.id.btn_sms_verify).isEnabled());
        register.findViewById(R.id.btn_sms_verify).performClick();
        JobSteps.waitFor(() -> ShopServer.get().smsCode(MOBILE) != null);
        JobSteps.waitFor(() -> !register.findViewById(R.id.layout_verify).isShown());

        ((EditText) register.findViewById(R.id.et_verify_code)).setText(ShopServer.get().smsCode(MOBILE));
        ((EditText) register.findViewById(R.id.password)).setText("newpass123");
        // With code and password filled, the register button must be enabled.
        assertTrue(register.findViewById(R.id.btn_register).isEnabled());
        register.findViewById(R.id.btn_register).performClick();
        // The register screen must finish, and the intent it started is read only after that.
        JobSteps.waitFor(register::isFinishing);

        // the app opens the login screen filled with the new account; logging in there succeeds
        Intent toLogin = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity relogin = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertEquals(MOBILE, ((EditText) relogin.findViewById(R.id.et_login_account)).getText().toString());
        // Registering alone must not create a session; only the relogin below may do so.
        assertFalse(LoginManager.getInstance().isLoggedIn());
        relogin.findViewById(R.id.btn_login).performClick();
        JobSteps.waitFor(relogin::isFinishing);
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }
}
