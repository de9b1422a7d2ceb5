/*
 * Category list view contract on ListView2, adding page and limit values, tags, titles, a filter
 * bar with count, hint and sort settings, tab count and selection, and reset calls.
 */
package app.mvp.view;

import com.hk.seldeno.entity.Category;

import java.util.List;

public interface CategoryView extends ListView2 {
    void setPage(int page);
    void setLimit(int limit);
    void showCategoryList(List<Category.Data> categoryList);
    void showTags(List<String> tagList);
    void showCategories(String title, String subtitle, List<Category.Data> categoryList);
    void refresh();

    void setFilterVisible(boolean visible);
    void setSortType(int sortType);

    void setCount(int filterCount);
    /**
     * Sets the whole filter bar at once: title, subtitle, count, hint, sort type and an ascending
     * flag.
     */
    void showFilter(String title, String subtitle, int filterCount, String filterHint, int sortType, boolean ascending);
    void setTabCount(int count);

    void showHint(String hint);
    void showSubtitle(String subtitle);
    void showTitle(String title);
    void setPosition(int position);
    void clearSelection();
    void reset();

    void setSelectedTab(int selectedTab);
}
