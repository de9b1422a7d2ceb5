/*
 * List view contract that adds a single refresh call.
 */
package app.mvp.view;

public interface RefreshListView extends ListView2 {
    void refresh();
}
