/*
 * Extends the list-loading contract with showing a message, setting a refreshing flag and showing
 * sort options for a GoodsSortType.
 */
package app.events;

import app.enums.GoodsSortType;

public interface ActivityView extends ListPresenter {
    void showMessage(String str);

    void setRefreshing(boolean z);

    void showSortOptions(GoodsSortType goodsSortType);
}
