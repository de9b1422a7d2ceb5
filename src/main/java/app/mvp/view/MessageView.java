/*
 * Adds a string-only showMessage overload, refresh, empty state and progress hiding.
 */
package app.mvp.view;

public interface MessageView extends LifecycleView, MessageView2 {
    void showMessage(String msg);
    void refresh();
    void showEmpty();
    void hideProgress();
}
