package app.events;

/**
 * Contract with load, refresh, open and close actions.
 */
public interface HomePresenter {
    void loadHome();
    void refreshHome();
    void openHome();
    void closeHome();
}
