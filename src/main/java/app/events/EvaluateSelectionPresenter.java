/*
 * Two inputs only: a filter keyword and a tab index.
 */
package app.events;

/**
 * Filters the evaluation list and selects a tab.
 */
public interface EvaluateSelectionPresenter {
    void onFilterChanged(String keyword);
    void selectIndex(int index);
}
