/*
 * List-loading contract for a store list parsed from a Bundle and filtered by category, district,
 * distance code, sort index and keyword. The setters change the filter, the update…Label methods
 * refresh the labels, and getDistanceNames and getSortNames supply the option names.
 */
package app.events;

import android.os.Bundle;

public interface WebView2 extends ListPresenter {
    void onCategorySelected(String str, String str2);
    String[] getDistanceNames();
    String getCategoryIdValue();
    void setCategoryName(String str);
    void parseArguments(Bundle bundle);
    void loadStores();
    void setDistanceCode(int i);
    void setDistrictName(String str);
    void loadCategories();
    void resetFilters();
    void setKeyword(String str);
    void updateCategoryLabel();
    void setCategoryId(String str);
    void updateDistanceLabel();
    void setSortIndex(int i);
    void updateSortLabel();
    String[] getSortNames();
    void requestUpdate();
}
