package app.events;

/**
 * Extends SmsCodeView with sending a code and submitting two strings for verification.
 */
public interface VerifyPhonePresenter extends SmsCodeView {
    void sendCode(String str);
    void submitCode(String str, String str2);
}
