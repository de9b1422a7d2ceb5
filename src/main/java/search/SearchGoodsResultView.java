/*
 * Each default calls the next: search, then onSearch, then onKeywordChanged, which does nothing.
 * An override ends the chain there unless it calls on itself.
 */
package search;

/**
 * A search result page that runs a new search. Result pages name the search step differently; the steps hand over to each other, so calling search() reaches whichever one a page implements.
 */
public interface SearchGoodsResultView {
    default void search(String keyword) {
        onSearch(keyword);
    }

    default void onSearch(String keyword) {
        onKeywordChanged(keyword);
    }

    default void onKeywordChanged(String keyword) {
    }
}
