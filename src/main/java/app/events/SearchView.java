package app.events;

/**
 * List view with a search keyword and hint.
 */
public interface SearchView extends ListPresenter {
    void setKeyword(String str);
    void setSearchHint(String str);
}
