package app.events;

import android.app.Activity;

/**
 * Login form view with success and failure callbacks.
 */
public interface LoginView {
    void showLogin();

    void setUsername(String str);

    void setPassword(String str);

    void showLogin(Activity activity);

    void clearLogin();

    void hideLogin();

    void onLoginSuccess();

    void onLoginFailed();
}
