/*
 * onLoginIncomplete gives the reasons as two separate flags, so both can be set at once.
 * Implementers also supply the four abstract ResponseListener steps.
 */
package listener;

/**
 * A ResponseListener for a login: told when the login is done, or when it went through but is not
 * complete (a weak password, or no valid phone), with the phone and the token.
 */
public interface LocationListener extends ResponseListener {

    void onLoginSuccess();

    void onLoginIncomplete(boolean weakPassword, boolean phoneValid, String phone, String token);
}
