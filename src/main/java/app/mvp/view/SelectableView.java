/*
 * Declares onShow and onHide itself instead of extending LifecycleView.
 */
package app.mvp.view;

public interface SelectableView extends MessageView2 {
    void setChecked(boolean selected);

    void refresh();
    void onShow();
    void onHide();
}
