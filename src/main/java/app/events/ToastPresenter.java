package app.events;

/**
 * List-loading contract that can show a toast string.
 */
public interface ToastPresenter extends ListPresenter {
    void showToast(String str);
}
