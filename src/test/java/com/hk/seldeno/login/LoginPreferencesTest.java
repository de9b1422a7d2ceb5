/*
 * Checks that clearing the login info on a Robolectric-run plain Application wipes the session key
 * and login type but keeps the phone number and the remember flag.
 */
package com.hk.seldeno.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.enums.LoginType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPreferencesTest {

    @Test
    public void logoutClearsTheSessionButKeepsTheRememberedAccount() {
        LoginPreferences prefs = new LoginPreferences(RuntimeEnvironment.getApplication());
        prefs.setKey("session-key");
        prefs.setLoginType(LoginType.VERIFY_CODE);
        prefs.setPhoneNumber("13800000000");
        prefs.setRemember(true);
        // The login type is confirmed as stored first, so the null read after clearing comes from
        // clearLoginInfo and not from a value that never took.
        assertEquals(LoginType.VERIFY_CODE, prefs.getLoginType());

        prefs.clearLoginInfo();

        // After clearing, the key reads back as an empty string while the login type reads as
        // null, so the two getters report a cleared value differently.
        assertEquals("", prefs.getKey());
        assertNull(prefs.getLoginType());
        assertEquals("13800000000", prefs.getPhoneNumber());
        assertTrue(prefs.isRemember());
    }
}
