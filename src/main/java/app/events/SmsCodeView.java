package app.events;

/**
 * Shows code state text with a flag.
 */
public interface SmsCodeView {
    void showCodeState(String str, boolean z);
}
