package app.events;

import app.enums.FavoriteType;

/**
 * Search contract covering hot keywords, a saved history (load, save, clear, empty state),
 * suggestions for typed text, goods search and a FavoriteType filter.
 */
public interface DetailView {
    void loadHotKeywords();
    void loadSearchHistory();
    void clearSearchHistory();
    void showEmptyHistory();
    void fetchSuggestions(String str);
    void searchGoods(String str);
    void saveSearchHistory(String str);
    void applyFilter(FavoriteType favoriteType);
}
