/*
 * List view that also takes a refresh call and one integer count.
 */
package app.mvp.view;

public interface CountRefreshView extends ListView2 {
    void refresh();

    void setCount(int charityNum);
}
