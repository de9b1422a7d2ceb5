/*
 * Message contract with edit and select-all flags, a result call and a toast string.
 */
package app.mvp.view;

public interface ToastView extends MessageView2 {
    void setEditable(boolean edit);
    void setSelectAll(boolean allSelect);

    void showResult(boolean isSuccess, String text);
    void showToast(String msg);
}
