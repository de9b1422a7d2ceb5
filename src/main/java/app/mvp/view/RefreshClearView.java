/*
 * Lifecycle and message contract plus refresh and data-clearing calls.
 */
package app.mvp.view;

public interface RefreshClearView extends LifecycleView, MessageView2 {
    void refresh();
    void clearData();

}
