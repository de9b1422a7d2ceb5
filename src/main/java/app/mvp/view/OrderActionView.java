/*
 * Declares the order action screen, which binds a LoginType, shows confirm details and labels, and
 * toggles its visible, checked, editable, selectable, loading, refreshing and sync states.
 */
package app.mvp.view;

import app.enums.LoginType;

public interface OrderActionView extends BaseView2, LoadableView {
    void dismissAll();

    void bindData(LoginType s);

    /**
     * The LoginType, two flags and two strings are passed through unchanged to the screen.
     */
    void showDetail(LoginType s, boolean confirm, boolean b, String s1, String s2);

    void setLabel(String s, String s2, boolean b);

    void setVisible(boolean visible);

    void setChecked(boolean checked);

    void onCancel();

    void onConfirm();

    void setLoading(boolean loading);

    void onBack();

    void setEditable(boolean editable);

    void refresh();

    void reset();

    void setSelectable(boolean selectable);

    void onLoadFailed();

    void setRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    void onLoadFinished();

    void onSynced(boolean synced);

    void setSyncEnabled(boolean enabled);

    /**
     * onShow and onHide come from a super-interface and are declared again here so the contract
     * lists them.
     */
    @Override
    void onShow();

    @Override
    void onHide();
}
