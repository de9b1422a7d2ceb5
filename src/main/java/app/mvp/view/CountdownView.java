/*
 * Takes long countdown times with order text and result strings; its showMessage(String) overloads
 * the inherited showMessage(int, String).
 */
package app.mvp.view;

public interface CountdownView extends LifecycleView, MessageView2 {
    void showCountdown(String msg, long countdownTime);
    void showOrderInfo(String orderSn, String prodName, String prodPrice, String createTime, String msg);
    void showHint(String msg);
    void showTimer(String hint, long countdownTime);
    void showResult(String type, String errorMsg);
    void showMessage(String msg);

    void setTime(long countdownTime);
}
