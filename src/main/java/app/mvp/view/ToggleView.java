/*
 * Message contract that declares its own onShow and onHide, plus visibility, title, editing,
 * enabling, refresh and progress calls.
 */
package app.mvp.view;

public interface ToggleView extends MessageView2 {
    void setVisible(boolean isLoading);

    void setTitle(String msg);
    void setEditable(boolean visible);
    void setEnabled(boolean isValid);
    void refresh();
    void hideProgress();

    void onShow();
    void onHide();
}
