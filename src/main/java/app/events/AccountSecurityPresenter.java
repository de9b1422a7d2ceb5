package app.events;

/**
 * Lifecycle hooks for the account security screen.
 */
public interface AccountSecurityPresenter {
    void onCreate();
    void onDestroy();
    void onResume();
}
