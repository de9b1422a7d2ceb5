package app.events;

/**
 * Phone verification that also shows code state.
 */
public interface VerifyPhonePresenter extends SmsCodeView {
    void verifyPhone(String str);
    void verifyPhone(String str, String str2);
}
