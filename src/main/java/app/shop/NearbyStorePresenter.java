/*
 * Holds the filter state for a nearby-store list and keeps the view's filter labels in step with
 * it. Most filter values live in the repository behind store-named accessors: the keyword in
 * StorePhone, the category id in StoreLogo, the district in StoreName, the radius string in
 * StoreAddress and the sort index in StoreType; the category label is kept locally in categoryId.
 * parseArguments applies launch arguments, loadStores reloads the data, and refreshFilters redraws
 * the category, distance and sort labels. CategoryCallback fills categories and categoryMap and
 * then calls refreshFilters. Paging is inherited from PagedLoader.
 */
package app.shop;

import android.content.Context;
import android.os.Bundle;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;
import com.hk.seldeno.entity.StoreItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api2.StoreCallback;
import app.events.WebView2;
import app.mvp.view.CategoryView;

public class NearbyStorePresenter extends PagedLoader<StoreItem> implements WebView2 {
    /**
     * These constants also serve as indices: MODE_ALL indexes distanceNames for the no-filter
     * title, and applyDistanceCode maps codes 1 to 4 to the radii 500, 1000, 3000 and 5000.
     */
    static final int MODE_ALL = 0;
    static final int MODE_DISTANCE = 1;
    static final int MODE_SORT = 2;
    static final int MODE_DISTRICT = 3;
    static final int MODE_CATEGORY = 4;

    CategoryView view;
    Context context;
    /**
     * Loaded once in the constructor from resources. updateDistanceLabel indexes distanceNames by
     * distanceIndex, and updateSortLabel indexes sortNames by the sort index, so both arrays must
     * cover those ranges.
     */
    String[] distanceNames;
    String[] sortNames;
    /**
     * Index 0 holds the synthetic "all" entry added by CategoryCallback; categoryMap maps each
     * top-level gc_id to its sub-list.
     */
    ArrayList<Category.Data> categories = new ArrayList<>();
    Map<String, List<Category.Data>> categoryMap = new HashMap<>();
    StoreCallback repo;
    /**
     * Holds the label passed to setCategoryName and returned by getCategoryId; the id itself is
     * stored in the repository through setCategoryId.
     */
    String categoryId = "";
    /**
     * The last code given to setDistanceCode; 0 means no radius.
     */
    int distanceIndex = 0;
    /**
     * Launch flags read in parseArguments. enterFromHome picks tab 8 or 0, resetKeyword makes a
     * refreshing load clear the keyword, hideTitleBar calls view.reset, and inSearchMode holds
     * back loading while the keyword is empty.
     */
    boolean enterFromHome = true;
    boolean resetKeyword = true;
    boolean hideTitleBar = false;
    boolean inSearchMode = false;
    /**
     * Sent to the repository as "1" or "0"; it also picks the count passed to view.setCount.
     */
    private boolean postal = false;

    public NearbyStorePresenter(Context context, CategoryView view, StoreCallback repo) {
        super(view, repo);
        this.context = context;
        this.view = view;
        this.repo = repo;
        distanceNames = context.getResources().getStringArray(R.array.nearby_distance);
        sortNames = context.getResources().getStringArray(R.array.nearby_sort);
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void parseArguments(Bundle savedState) {
        if (savedState != null) {
            Debug.li(getTag(), "parseArguments\n" + savedState);
            // Each read falls back to the current field, so a missing key keeps the earlier
            // setting.
            postal = savedState.getBoolean("postal", postal);
            repo.setDescription(postal ? "1" : "0");
            hideTitleBar = savedState.getBoolean("EXTRA_HIDE_TITLE_BAR", hideTitleBar);
            inSearchMode = savedState.getBoolean("EXTRA_IS_IN_SEARCH_MODE", inSearchMode);

            // The filter block runs only when a category id, category name or keyword key is
            // present; any other keys change only the flags above.
            if (savedState.containsKey("category_id") || savedState.containsKey("category_name") || savedState.containsKey("keyword")) {
                enterFromHome = savedState.getBoolean("EXTRA_ENTER_FROM_HOME_PAGE", enterFromHome);
                resetKeyword = savedState.getBoolean("EXTRA_RESET_KEYWORD", resetKeyword);
                String gc_id = savedState.getString("category_id", "");
                String gc_name = savedState.getString("category_name", "");
                String city = savedState.getString("district_name", "");
                String placename = savedState.getString("keyword", "");
                int type = savedState.getInt("order", 0);
                int radius = savedState.getInt("distance", 0);

                boolean resetCategory = false;
                // A reload is needed when the keyword, the category id or the stored label differs
                // from the incoming value. The comparison runs before the setters below overwrite
                // these values. Example: a current keyword "" and an incoming "tea" set
                // resetCategory.
                if (!getKeyword().equals(placename) || !getCategoryIdValue().equals(gc_id) || !categoryId.equals(gc_name)) {
                    resetCategory = true;
                }
                // All six values are written whether or not anything changed.
                setDistrictName(city);
                setSortIndex(type);
                setDistanceCode(radius);
                setCategoryId(gc_id);
                setCategoryName(gc_name);
                setKeyword(placename);
                // refreshFilters redraws the labels from the new values before loadStores fetches
                // data.
                if (resetCategory) {
                    refreshFilters();
                    loadStores();
                }
                // enterFromHome true selects tab 8 and false selects tab 0; postal false passes 8
                // to setCount and postal true passes 0.
                view.setSelectedTab(enterFromHome ? 8 : 0);
                view.setCount(!postal ? 8 : 0);
            }
            // Checked even when none of the filter keys were present.
            if (hideTitleBar) {
                view.reset();
            }
        }
    }

    int getDistanceCode() {
        return distanceIndex;
    }

    @Override
    public void setDistanceCode(int i) {
        // distanceIndex keeps the code for the labels, and applyDistanceCode turns the code into
        // the radius string stored in the repository.
        distanceIndex = i;
        applyDistanceCode(i);
    }

    void applyDistanceCode(int i) {
        String locationRadius;
        // Codes 1 to 4 map to "500", "1000", "3000" and "5000"; 0 or any other value gives an
        // empty radius, which updateDistanceLabel treats as no distance filter. Example: code 2
        // stores "1000".
        switch (i) {
            case MODE_DISTANCE:
                locationRadius = "500";
                break;
            case MODE_SORT:
                locationRadius = "1000";
                break;
            case MODE_DISTRICT:
                locationRadius = "3000";
                break;
            case MODE_CATEGORY:
                locationRadius = "5000";
                break;
            default:
                locationRadius = "";
                break;
        }
        setDistance(locationRadius);
    }

    String getCategoryId() {
        return categoryId;
    }

    @Override
    public void setCategoryName(String str) {
        // Keeps the label in categoryId, not in the repository, and shows it as the title at once.
        categoryId = str;
        view.showTitle(str);
    }

    String getDistrictName() {
        return repo.getStoreName();
    }

    @Override
    public void setDistrictName(String districtName) {
        repo.setStoreName(districtName);
    }

    String getDistance() {
        return repo.getStoreAddress();
    }

    void setDistance(String distance) {
        repo.setStoreAddress(distance);
    }

    String getKeyword() {
        return repo.getStorePhone();//searchKey
    }

    @Override
    public void setKeyword(String str) {
        repo.setStorePhone(str);//searchKey
    }

    @Override
    public String getCategoryIdValue() {
        return repo.getStoreLogo();
    }

    @Override
    public void setCategoryId(String categoryId) {
        repo.setStoreLogo(categoryId);
    }

    int getSortIndex() {
        // The sort index is read with getStoreType and written with setStoreType, so the two must
        // stay consistent.
        return repo.getStoreType();
    }

    @Override
    public void setSortIndex(int i) {
        repo.setStoreType(i);
    }

    @Override
    public String[] getDistanceNames() {
        return distanceNames;
    }

    @Override
    public String[] getSortNames() {
        return sortNames;
    }

    @Override
    public void load(boolean refresh) {
        // The keyword is cleared only after super.load has run, and only for a refresh while
        // resetKeyword is set.
        super.load(refresh);
        if (refresh && resetKeyword) {
            setKeyword("");
        }
    }

    @Override
    public void loadStores() {
        // isOpen is read before clearStore, so the decision reflects the state before clearing.
        boolean reloadCategory = repo.isOpen();
        repo.clearStore();
        loadCategories();
        // When that flag was set, the radius and district are blanked and the view refreshed,
        // which drops the location filters.
        if (reloadCategory) {
            repo.setStoreAddress("");
            repo.setStoreName("");
            view.refresh();
        }
        // In search mode a load happens only once a keyword exists; outside search mode every call
        // loads.
        if (!inSearchMode || !StringUtils.isEmpty(getKeyword())) {
            load(true);
        }
        // Only CategoryCallback fills categories, so category data is requested only while none
        // has arrived yet.
        if (categories == null || categories.isEmpty()) {
            loadStoreList();
        }
    }

    @Override
    public void loadCategories() {
        // Each call adds a new subscription that delivers tag lists to the view.
        repo.observeCategories()
                .subscribe(new CategoryTagCallback(this));
    }

    void loadStoreList() {
        // Requests the category tree; CategoryCallback rebuilds categories and categoryMap from
        // the reply and then calls refreshFilters.
        repo.loadCategories(new CategoryCallback(this, view));
    }

    @Override
    public void resetFilters() {
        // Clears the keyword, category id and label, district, radius and sort, then redraws the
        // labels from these defaults.
        setKeyword("");
        setCategoryId("");
        setCategoryName("");
        setDistrictName("");
        // setDistanceCode(0) clears the radius and resets distanceIndex.
        setDistanceCode(0);
        setSortIndex(0);
        refreshFilters();
    }

    void refreshFilters() {
        // Each update reads the current values from the repository and the fields, so this must
        // run after those values change, as parseArguments and CategoryCallback do.
        updateCategoryLabel();
        updateDistanceLabel();
        updateSortLabel();
    }

    @Override
    public void updateCategoryLabel() {
        String findResult;
        int categoryPage;

        // The localized all-categories label, used when no id is set and to detect the all page.
        String categoryName = context.getString(R.string.all_categories);
        // If the id is empty, both are reset to the "all categories" label and
        // the selection is cleared.
        if (StringUtils.isEmpty(getCategoryIdValue())) {
            setCategoryId("");
            setCategoryName(categoryName);
            view.showTitle(getCategoryId());
            view.clearSelection();
            return;
        }

        // The fallback title is the current label; it is replaced only if the id is found in a
        // sub-list.
        findResult = getCategoryId();

        categoryPage = -1;
        // If the stored label equals the all-categories string, the page starts at 0 instead of
        // -1.
        if (StringUtils.equals(getCategoryId(), categoryName)) {
            categoryPage = 0;
        }

        if (categories != null && categoryMap != null && !StringUtils.isEmpty(getCategoryIdValue())) {

            // Searches every sub-list in categoryMap for the current id; if an id appears in more
            // than one list, HashMap iteration order decides which list is used.
            Iterator<List<Category.Data>> it = categoryMap.values().iterator();
            boolean find = false;
            while (it.hasNext()) {

                List<Category.Data> dataList = it.next();
                for (int i = 0; i < dataList.size(); i++) {

                    Category.Data data = dataList.get(i);
                    if (StringUtils.equals(getCategoryIdValue(), data.gc_id)) {
                        find = true;
                        Category.Data category = null;
                        // The parent search starts at index 1, skipping the synthetic all entry at
                        // 0, and the parent's index becomes the page.
                        for (int j = 1; j < categories.size(); j++) {
                            Category.Data parent = categories.get(j);
                            if (StringUtils.equals(data.gc_parent_id, parent.gc_id)) {
                                category = parent;
                                categoryPage = j;
                                break;
                            }
                        }
                        updateCategoryIndex(dataList);
                        // A match at position 0 of its sub-list, with a known parent, shows the
                        // parent's name; any other match shows the sub-category's own name.
                        // Example: an id found at i=2 shows that entry's gc_name.
                        if (i != 0 || category == null) {
                            findResult = data.gc_name;
                        } else {
                            findResult = category.gc_name;
                        }
                        break;
                    }
                }
                if (find) {
                    break;
                }
            }
        }
        // If the id is not found, the title and page keep their fallbacks: the current label, and
        // -1 or 0.
        setCategoryName(findResult);
        view.showTitle(findResult);
        view.setPosition(categoryPage);
    }

    void updateCategoryIndex(List<Category.Data> tabList) {
        int tabIndex;
        // Sets the view's tab count to the index of the current id in tabList, or to -1 when the
        // id is empty, the list is null or no entry matches. Example: an id at index 3 gives
        // setTabCount(3).
        if (StringUtils.isEmpty(getCategoryIdValue()) || tabList == null) {
            tabIndex = -1;
        } else {
            for (int j = 0; j < tabList.size(); j++) {
                Category.Data tabData = tabList.get(j);
                if (StringUtils.equals(getCategoryIdValue(), tabData.gc_id)) {
                    view.setTabCount(j);
                    return;
                }
            }
            tabIndex = -1;
        }
        view.setTabCount(tabIndex);
    }

    @Override
    public void onCategorySelected(String id, String name) {
        // categoryMap.get returns null for an unknown id, and updateCategoryIndex then reports -1.
        List<Category.Data> categoryIdValue = categoryMap.get(id);
        view.showCategories(id, name, categoryIdValue);
        updateCategoryIndex(categoryIdValue);
    }

    @Override
    public void updateDistanceLabel() {
        String title;
        boolean filter;
        int page;

        boolean hasLabel = false;
        Debug.li(getTag(), "getDistrictName:" + getDistrictName() + ",getDistance:" + getDistance());
        // There are four cases. With neither district nor radius set, the view gets the all title,
        // page 0 and a visible filter. With only a radius and a non-negative code, it gets the
        // name at that code and that page. With only a district, it shows the district name, page
        // -1 and a hidden filter. In every other case the view is left unchanged.
        if (StringUtils.isEmpty(getDistrictName()) && StringUtils.isEmpty(getDistance())) {
            title = distanceNames[MODE_ALL];
            filter = true;
            page = MODE_ALL;
            hasLabel = true;
        } else if (StringUtils.isEmpty(getDistrictName()) && !StringUtils.isEmpty(getDistance())
                && getDistanceCode() >= 0) {
            // distanceIndex indexes distanceNames directly, so code 2 gives the title
            // distanceNames[2].
            title = distanceNames[getDistanceCode()];
            filter = true;
            page = getDistanceCode();
            hasLabel = true;
        } else if (!StringUtils.isEmpty(getDistrictName()) && StringUtils.isEmpty(getDistance())) {
            title = getDistrictName();
            page = -1;
            filter = false;
            hasLabel = true;
        } else {
            title = "";
            page = -1;
            filter = false;
        }
        if (hasLabel) {
            view.setFilterVisible(filter);
            view.showSubtitle(title);
            view.setPage(page);
            // Looks up the district name in the observed list: the zero-based index of the first
            // matching string, plus one, is sent to setSortType, or MODE_ALL (0) when nothing
            // matches. Example: a match at index 2 sends 3.
            repo.observeCategories()
                    .flatMap(new ListToPairMapper(this))
                    .takeFirst(new PairSecondMatcher(this))
                    .map(new PairFirstMapper(this))
                    .defaultIfEmpty(MODE_ALL)
                    .subscribe(new SortIndexCallback(this));
        }
    }

    @Override
    public void updateSortLabel() {
        int sortIndex = getSortIndex();
        // The sort index from the repository selects both the limit and the hint text, so it must
        // be a valid index into sortNames.
        view.setLimit(sortIndex);
        view.showHint(sortNames[sortIndex]);
    }

    @Override
    public void requestUpdate() {
        // Passes the id, the label, the distance code, the district, the sort index and
        // resetKeyword, so the view can show the current filters.
        view.showFilter(getCategoryIdValue(), getCategoryId(), distanceIndex, getDistrictName(), getSortIndex(), resetKeyword);
    }
}
