/*
 * Order detail contract on LifecycleView and LoadableView: seven detail strings, dialog and result
 * text, empty and warning display, and boolean setters for enabling, refreshing, visibility,
 * checkability and state changes.
 */
package app.mvp.view;

public interface OrderDetailView extends LifecycleView, LoadableView {
    void showOrderDetail(String date, String title, String remind, String contactPerson, String phone, String s5, String s6);
    void showDialog(String s, String s1);

    void showResult(String title, String message);

    void showEmpty();
    void showWarning(String msg);

    void hideProgress();
    void setEnabled(boolean isEnable);
    void setRefreshing(boolean refresh);

    void setVisible(boolean isFirst);
    void setCheckable(boolean enable);

    void onStateChanged(boolean isChecked);
    void refresh();
}
