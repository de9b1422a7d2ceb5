package app.events;

/**
 * List-loading contract with explicit refresh and load-more actions.
 */
public interface RefreshablePresenter extends ListPresenter {
    void refresh();
    void loadMore();
}
