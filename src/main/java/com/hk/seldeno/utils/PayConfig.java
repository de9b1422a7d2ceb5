/*
 * Both values are read from LoginManager on every call, so they follow the current login;
 * String.valueOf turns the id into text.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

import com.hk.seldeno.login.LoginManager;

/**
 * The logged-in user's id and token, as the payment requests send them.
 */
class PayConfig {

    static String getUserId(Activity activity) {
        return String.valueOf(LoginManager.getInstance().getUserId());
    }

    static String getToken(Activity activity) {
        return LoginManager.getInstance().getToken();
    }
}
