package app.events;

/**
 * Verification contract: send a code for a string, then verify a string.
 */
public interface VendorVerificationPresenter {
    void verify(String str);
    void sendCode(String str);
}
