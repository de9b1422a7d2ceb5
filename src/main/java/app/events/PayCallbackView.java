package app.events;

/**
 * Payment callbacks shared by several contracts and implemented by PayHelper: Alipay, WeChat,
 * signing and failure.
 */
public interface PayCallbackView {
    void payByAlipay(String str);
    void signAndNotify(String str);
    void payByWechat(String str, String str2);
    void onPayFailed(String str);
}
