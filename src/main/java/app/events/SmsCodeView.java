package app.events;

/**
 * Sends a verify code for a string, with one boolean option.
 */
public interface SmsCodeView {
    void sendVerifyCode(String str, boolean z);
}
