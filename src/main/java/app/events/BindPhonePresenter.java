package app.events;

/**
 * Adds sending a code and a three-string phone binding step to SmsCodeView's verify-code sending.
 */
public interface BindPhonePresenter extends SmsCodeView {
    void sendCode(String str);
    void bindPhone(String str, String str2, String str3);
}
