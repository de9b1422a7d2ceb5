package app.events;

/**
 * List-loading contract with an extra refreshList action.
 */
public interface RefreshPresenter extends ListPresenter {
    void refreshList();
}
