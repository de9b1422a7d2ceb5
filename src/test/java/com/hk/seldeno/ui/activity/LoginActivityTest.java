/*
 * Drives LoginActivity through Robolectric against ShopServer, with a failed login and then a
 * successful one in a single test. The steps share state: the LoginManager singleton, the
 * remembered account that a second LoginActivity reads back, and the key that ApiRequests later
 * sends. The logIn helper fills both fields and clicks the login button, so each attempt needs the
 * button enabled first.
 */
package com.hk.seldeno.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hk.seldeno.JobSteps;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.TypedResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiRequests;
import shopserver.ShopServer;

/**
 * Logs in through the login screen against the shop server's stand-in: a wrong password shows the
 * server's error, the right one (with remember password ticked) leaves LoginManager logged in with
 * a key the server accepts, and the next login screen shows the remembered account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void wrongPasswordShowsTheErrorRightOneLogsIn() throws Exception {
        // ShopServer starts before the screen is built, so every login request sent below has a
        // server to answer it.
        ShopServer.start();
        // LoginManager outlives each test's Application: begin logged out, as a visitor does.
        LoginManager.getInstance().logout();
        // setup() takes the activity through its lifecycle to resumed, so findViewById returns the
        // laid-out views used below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();

        logIn(login, "13800138000", "wrong-password");
        // The server's reply comes back asynchronously; polling until any toast exists keeps the
        // equality check from racing the request.
        JobSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        // A refused password must leave the singleton logged out, or the later isLoggedIn check
        // would prove nothing.
        assertFalse(LoginManager.getInstance().isLoggedIn());

        // Ticking goes through the container's click, and idling the main looper runs the posted
        // work before the second attempt is typed.
        login.findViewById(R.id.remember_password_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        logIn(login, "13800138000", "secret123");
        // A successful login finishes the activity, so isFinishing is the sign that the reply has
        // been handled.
        JobSteps.waitFor(login::isFinishing);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        // remember password was ticked: the next login screen shows the account, the box ticked
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800138000", ((EditText) next.findViewById(R.id.et_login_account)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.cb_remember_password)).isChecked());

        // a later request carries LoginManager's key: the server takes it as the issued one
        final String[] reply = new String[1];
        // The one-element array lets the anonymous handler pass its outcome to the waiting lambda;
        // it stays null until either callback runs.
        ApiRequests.getMemberIndex(new TypedResponseHandler<>(SimpleResult1.class, new JsonResponseHandler<SimpleResult1>() {
            @Override
            public void onSuccess(SimpleResult1 result) {
                reply[0] = "ok";
            }

            @Override
            public boolean onFailure(int code, String error, boolean show) {
                // Storing the error text makes a failed request show the server's message in the
                // final assertEquals, instead of a bare mismatch with "ok".
                reply[0] = error;
                return true;
            }
        }));
        JobSteps.waitFor(() -> reply[0] != null);
        assertEquals("ok", reply[0]);
    }

    /** Types the account and password into the screen's fields and clicks its login button. */
    private static void logIn(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // Checking the button first makes a still-disabled button fail here, rather than as a
        // timeout in a later wait.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
    }
}
