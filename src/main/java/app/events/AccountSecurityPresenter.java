/*
 * Contract with three no-argument actions: reacting to login and logout clicks and loading the
 * session.
 */
package app.events;

public interface AccountSecurityPresenter {
    void onLoginClicked();
    void onLogoutClicked();
    void loadSession();
}
