package app.events;

/**
 * Authentication contract: start authentication, then report either an error message or success.
 */
public interface AuthView {
    void authenticate();
    void showAuthError(String erroMsg);
    void onAuthSuccess();
}
