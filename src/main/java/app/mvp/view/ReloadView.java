package app.mvp.view;

/**
 * Toggle contract with selection and reload.
 */
public interface ReloadView extends ToggleView {
    void setSelected(boolean isSelected);

    void onReload();
}
