/*
 * List view that adds a boolean refreshing setter.
 */
package app.mvp.view;

public interface RefreshingView extends ListView2 {
    void setRefreshing(boolean refresh);
}
