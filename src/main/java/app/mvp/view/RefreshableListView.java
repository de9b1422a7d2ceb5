/*
 * Same calls as RefreshListView; its extra parents already come through ListView2.
 */
package app.mvp.view;

public interface RefreshableListView extends ListView2, LifecycleView, MessageView2 {
    void refresh();
}
