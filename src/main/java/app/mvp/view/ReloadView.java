/*
 * ToggleView plus LoadableView, adding a selection flag and a reload hook.
 */
package app.mvp.view;

public interface ReloadView extends ToggleView, LoadableView {
    void setSelected(boolean isSelected);

    void onReload();
}
