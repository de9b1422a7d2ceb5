/*
 * Extends the login reply handling so that a password login first saves the phone number, password
 * and remember flag in the outer LoginApi's LoginManager, then runs the shared success steps.
 */
package app.api;

import app.enums.LoginType;
import com.hk.seldeno.login.LoginItem;
import listener.LocationListener;

class LoginCallbackWithParams extends LoginApi.LoginCallback {
    final LoginApi outer;
    final String phoneNumber;
    final String password;
    final boolean rememberPassword;

    LoginCallbackWithParams(LoginApi outer, LocationListener responseHandler, LoginType source, String phoneNumber, String password, boolean rememberPassword) {
        // LoginCallback is an inner class of LoginApi, so its constructor needs an enclosing
        // instance, given here as outer.super.
        outer.super(responseHandler, source);
        this.outer = outer;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.rememberPassword = rememberPassword;
    }

    @Override
    public void onSuccess(LoginItem item, String cached) {
        // The credentials are saved before super.onSuccess, so they are stored even when the reply
        // has no data or the login turns out incomplete.
        outer.loginStore.setPhoneNumber(phoneNumber);
        outer.loginStore.savePassword(password);
        outer.loginStore.setRemember(rememberPassword);
        super.onSuccess(item, cached);
    }

}
