/*
 * List view base: an emptiness query, load-finish and refresh hooks, empty and error display, and
 * two boolean setters.
 */
package app.mvp.view;

import java.util.List;

public interface ListView2 extends LifecycleView, MessageView2 {
    boolean isEmpty();

    void onLoadFinish();
    void onRefresh();

    void showEmpty();
    void hideEmpty();
    void showList(List<?> dataList);
    void showError(int errorCode, String errorMsg);

    void setVisible(boolean isLoading);
    void setLoading(boolean visible);
}
