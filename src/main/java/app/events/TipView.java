package app.events;

/**
 * List-loading contract that can show an error string.
 */
public interface TipView extends ListPresenter {
    void showError(String str);
}
