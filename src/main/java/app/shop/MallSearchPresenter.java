/*
 * Search screen presenter that turns each DetailView call into one model call and creates a new
 * callback or listener for each request; these hold the presenter and write results back to its
 * view. Keyword, history, clear, suggestion and search requests each use their own class in this
 * package. Filter, save and empty-history calls pass no callback and report nothing back here.
 */
package app.shop;

import app.api2.MallSearchCallback;
import app.enums.FavoriteType;
import app.events.DetailView;
import app.mvp.view.SearchHistoryView;

public class MallSearchPresenter implements DetailView {
    SearchHistoryView view;
    MallSearchCallback model;

    public MallSearchPresenter(SearchHistoryView view, MallSearchCallback model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadHotKeywords() {
        model.onKeywordsLoaded(new MallSearchKeywordsCallback(this, view, view));
    }

    @Override
    public void loadSearchHistory() {
        model.selectKeyword(new MallSearchHistoryListener(this));
    }

    @Override
    public void clearSearchHistory() {
        model.onTextChanged(new MallSearchClearListener(this));
    }

    @Override
    public void fetchSuggestions(String input) {
        model.fetchHotWords(input, new MallSearchSuggestCallback(this, view));
    }

    @Override
    public void searchGoods(String key) {
        model.clearHistory(key, new MallSearchInputCallback(this, view));
    }

    @Override
    public void applyFilter(FavoriteType favoriteType) {
        model.searchKeywords(favoriteType);
    }

    @Override
    public void saveSearchHistory(String recordString) {
        model.saveKeyword(recordString);
    }

    @Override
    public void showEmptyHistory() {
        model.clearKeywords();
    }
}
