package app.events;

/**
 * List-loading contract that loads info and points by a string key.
 */
public interface SearchView extends ListPresenter {
    void loadInfo(String str);
    void loadPoints(String str);
}
