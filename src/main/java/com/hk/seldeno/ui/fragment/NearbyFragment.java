/*
 * Shows a pull-to-refresh store list with three dropdown filter tabs (category, nearby/distance,
 * sort) above it, and serves as the view that the injected presenter drives. A tab click opens one
 * filter block at a time, dims the list with an animated black mask and rotates that tab's arrow.
 * Picking an entry passes the choice to the presenter, reloads the list and closes the block, and
 * closing the block refreshes that tab's label. Per-tab state lives in SparseArrays keyed by the
 * TAB_ indices, which bindViews fills. Location fixes and refresh requests arrive through EventBus
 * and end in presenter.loadStores.
 */
package com.hk.seldeno.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.entity.StoreItem;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MallSearchActivity;
import com.hk.seldeno.ui.activity.NearbyListActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.adapter.CategoryParentAdapter;
import com.hk.seldeno.ui.adapter.CategorySubAdapter;
import com.hk.seldeno.ui.adapter.DistrictFilterAdapter;
import com.hk.seldeno.ui.adapter.SortFilterAdapter;
import com.hk.seldeno.ui.adapter.StoreListAdapter;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.utils.LocationUtils;
import com.hk.seldeno.utils.StatusBarUtils;
import com.hk.seldeno.utils.StringUtils;

import analytics.Analytics;
import app.inject.NearbyFragmentComponent;
import app.mvp.view.CategoryView;
import app.event.LocationEvent;
import event.NearbyRefreshEvent;
import app.di.app.ComponentHolder;
import app.di.HandlerModule;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import app.events.ListPresenter;
import app.events.WebView2;
import search.SearchGoodsResultView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

@RuntimePermissions
public class NearbyFragment extends BaseListFragment implements SearchGoodsResultView, CategoryView {
    /**
     * Request code for the MallSearchActivity launch in showFilter(String, ...); onActivityResult
     * only handles this code.
     */
    public static final int REQUEST_CODE_SEARCH = 111;
    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_CATEGORY_NAME = "category_name";
    public static final String EXTRA_DISTRICT_NAME = "district_name";
    public static final String EXTRA_DISTANCE = "distance";
    public static final String EXTRA_ORDER = "order";
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_ENTER_FROM_HOME_PAGE = "EXTRA_ENTER_FROM_HOME_PAGE";
    public static final String EXTRA_RESET_KEYWORD = "EXTRA_RESET_KEYWORD";
    public static final String EXTRA_HIDE_TITLE_BAR = "EXTRA_HIDE_TITLE_BAR";
    public static final String EXTRA_IS_IN_SEARCH_MODE = "EXTRA_IS_IN_SEARCH_MODE";

    /**
     * Keys for filterBlocks, tabTexts, tabArrows, filterShown and arrowAnimators; the loops in
     * isAnyFilterShown and hideAllFilterBlock cover 0 to 2, which matches the three tabs.
     */
    static final int TAB_CATEGORY = 0;
    static final int TAB_NEARBY = 1;
    static final int TAB_SORT = 2;
    static final int TAB_COUNT = 3;

    @Inject
    WebView2 presenter;
    @Inject
    EventBus eventBus;

    CategoryParentAdapter categoryAdapter;
    CategorySubAdapter subCategoryAdapter;
    SortFilterAdapter distanceAdapter;
    DistrictFilterAdapter districtAdapter;
    SortFilterAdapter sortAdapter;
    StoreListAdapter storeAdapter;
    /**
     * Fade-in and fade-out run as separate animators, and each one only cancels its own previous
     * run.
     */
    ValueAnimator maskFadeInAnimator;
    ValueAnimator maskFadeOutAnimator;
    /**
     * Black drawable laid over the list container as its foreground; its alpha, from 0 to 112 out
     * of 255, is the dimming shown behind an open filter.
     */
    ColorDrawable maskDrawable;

    @BindView(com.hk.seldeno.R.id.head)
    View head;
    @BindView(com.hk.seldeno.R.id.list_view_container)
    FrameLayout list_view_container;
    @BindView(com.hk.seldeno.R.id.nearby_mask)
    FrameLayout nearby_mask;
    @BindView(com.hk.seldeno.R.id.tab_container_category)
    LinearLayout tab_container_category;
    @BindView(com.hk.seldeno.R.id.tab_container_nearby)
    LinearLayout tab_container_nearby;
    @BindView(com.hk.seldeno.R.id.tab_container_sort)
    LinearLayout tab_container_sort;
    @BindView(com.hk.seldeno.R.id.tab_btn_category)
    TextView tab_btn_category;
    @BindView(com.hk.seldeno.R.id.tab_btn_nearby)
    TextView tab_btn_nearby;
    @BindView(com.hk.seldeno.R.id.tab_btn_sort)
    TextView tab_btn_sort;
    @BindView(com.hk.seldeno.R.id.tab_arrow_category)
    ImageView tab_arrow_category;
    @BindView(com.hk.seldeno.R.id.tab_arrow_nearby)
    ImageView tab_arrow_nearby;
    @BindView(com.hk.seldeno.R.id.tab_arrow_sort)
    ImageView tab_arrow_sort;
    @BindView(com.hk.seldeno.R.id.filter_left_category)
    ListView filter_left_category;
    @BindView(com.hk.seldeno.R.id.filter_right_category)
    ListView filter_right_category;
    @BindView(com.hk.seldeno.R.id.filter_left_nearby)
    ListView filter_left_nearby;
    @BindView(com.hk.seldeno.R.id.filter_right_nearby)
    ListView filter_right_nearby;
    @BindView(com.hk.seldeno.R.id.filter_block_category)
    LinearLayout filter_block_category;
    @BindView(com.hk.seldeno.R.id.filter_block_nearby)
    LinearLayout filter_block_nearby;
    @BindView(com.hk.seldeno.R.id.filter_block_sort)
    ListView filter_block_sort;
    @BindView(com.hk.seldeno.R.id.btn_search)
    View btnSearch;
    @BindView(com.hk.seldeno.R.id.btn_back)
    View btnBack;
    @BindView(com.hk.seldeno.R.id.view_psbc_head)
    PsbcZebraCrossing view_psbc_head;
    @BindView(com.hk.seldeno.R.id.title_bar)
    View title_bar;

    int arrowAnimDuration = 200;
    int maskAnimDuration = 200;
    /**
     * filterShown is the only record of which blocks are open; showFilter and hideFilter check it
     * so that repeated calls do nothing.
     */
    SparseArray<View> filterBlocks = new SparseArray<>();
    SparseArray<TextView> tabTexts = new SparseArray<>();
    SparseArray<ImageView> tabArrows = new SparseArray<>();
    SparseBooleanArray filterShown = new SparseBooleanArray();
    SparseArray<ObjectAnimator> arrowAnimators = new SparseArray<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the EventBus subscription to the
        // fragment's lifetime, so the onEventMainThread handlers receive events only in between.
        eventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.hk.seldeno.R.layout.fragment_store_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are parsed before the first load so that the initial query already carries the
        // passed filters and keyword.
        applyArguments(getArguments());
        presenter.loadStores();
    }

    @Override
    protected void loadInitialData() {
        // the first load is onViewCreated's, once the arguments are in
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the existing rows on return, without fetching anything; storeAdapter is null
        // until createAdapter has run.
        if (storeAdapter != null) {
            storeAdapter.notifyDataSetChanged();
        }
        Analytics.onEvent(getActivity(), "umAccountNearby");
        // The cast assumes the host is a BaseActivity. Inside MainActivity the status bar is
        // transparent, because the head view padded in adjustHeadHeight takes its place; any other
        // host gets the red colour.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity instanceof MainActivity) activity.setStatusBarColor(com.hk.seldeno.R.color.transparent);
        else activity.setStatusBarColor(com.hk.seldeno.R.color.main_red);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SEARCH:
                // data is null when the search screen closes without setting a result, and then
                // the current filters stay as they are.
                if (data != null) {
                    Bundle b = data.getExtras();
                    // The returned extras go through the same parseArguments path as the
                    // fragment's own arguments.
                    presenter.parseArguments(b);
                }
                break;
        }
    }

    @Override
    protected void setupTitleBar() {
    }

    @Override
    protected void injectComponent() {
        // Builds the component with this fragment handed to HandlerModule, then injects presenter
        // and eventBus into the fields above.
        NearbyFragmentComponent.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setNearbyModule(new HandlerModule(this))
                .build()
                .inject(this);
    }

    @Override protected BaseAdapter createAdapter() {
        storeAdapter = new StoreListAdapter();
        // Clicks on goods inside a store row go to a NearbyGoodsClickListener bound to this
        // fragment.
        storeAdapter.setGoodsListener(new NearbyGoodsClickListener(this));
        return storeAdapter;
    }

    @Override protected ListPresenter getPresenter() {
        return presenter;
    }

    @Override protected String getEmptyText() {
        return getResString(com.hk.seldeno.R.string.nearby_no_data);
    }

    @Override protected void bindViews() {
        // Binding must come before super.bindViews and before the maps below, which store the
        // bound views by tab index; every tab starts closed.
        ButterKnife.bind(this, getView());
        super.bindViews();
        filterBlocks.put(TAB_CATEGORY, filter_block_category);
        filterBlocks.put(TAB_NEARBY, filter_block_nearby);
        filterBlocks.put(TAB_SORT, filter_block_sort);
        tabTexts.put(TAB_CATEGORY, tab_btn_category);
        tabTexts.put(TAB_NEARBY, tab_btn_nearby);
        tabTexts.put(TAB_SORT, tab_btn_sort);
        tabArrows.put(TAB_CATEGORY, tab_arrow_category);
        tabArrows.put(TAB_NEARBY, tab_arrow_nearby);
        tabArrows.put(TAB_SORT, tab_arrow_sort);
        filterShown.put(TAB_CATEGORY, false);
        filterShown.put(TAB_NEARBY, false);
        filterShown.put(TAB_SORT, false);
    }

    @Override protected void initViews() {
        super.initViews();
        // Order matters: the mask drawable and adapters must exist before any tab click or
        // presenter callback touches them.
        adjustHeadHeight();
        initMask();
        initAdapters();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame ) {
        Log.i(getFragmentTag(), "onRefreshBegin");
        // With location services on, the refresh goes through the runtime permission check for
        // ACCESS_FINE_LOCATION. When the permission is granted, startLocating runs and the
        // resulting LocationEvent reloads the stores; when it is denied, refreshAfterLocation
        // reloads without a fix.
        if (DeviceUtils.isLocationEnabled(getContext())) NearbyLocationPermissions.requestLocation(this);
        else reload(true);
    }

    public void onEventMainThread(LocationEvent e) {
        presenter.loadStores();
    }

    public void onEventMainThread(NearbyRefreshEvent e) {
        // Filters are reset only when the event's enabled flag is set. In both cases open blocks
        // are closed, all three tab labels are refreshed and the stores are loaded again.
        if (e.enabled) presenter.resetFilters();
        hideAllFilterBlock();
        presenter.updateCategoryLabel();
        presenter.updateDistanceLabel();
        presenter.updateSortLabel();
        presenter.loadStores();
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Returns true only when back was used to close open filter blocks, so the caller should
        // go on with its normal back handling when this returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isAnyFilterShown()) {
                hideAllFilterBlock();
                consumed = true;
            }
        }
        return consumed;
    }

    public void applyArguments(Bundle b) {
        presenter.parseArguments(b);
    }

    /* on KitKat and up, outside NearbyListActivity, pad the head to the status bar height */
    void adjustHeadHeight() {
        // The head view is a spacer as tall as the status bar. It is hidden below KitKat and
        // inside NearbyListActivity, and its height is left unchanged when the reported status bar
        // height is 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || getActivity() instanceof NearbyListActivity) {
            head.setVisibility(View.GONE);
        } else {
            head.setVisibility(View.VISIBLE);
            StatusBarUtils.BarConfig statusBar = new StatusBarUtils.BarConfig(getActivity(), true, false);
            if (statusBar.getStatusBarHeight() > 0) head.getLayoutParams().height = statusBar.getStatusBarHeight();
        }
    }

    void initMask() {
        maskDrawable = new ColorDrawable(Color.BLACK);
        maskDrawable.setAlpha(0);
        // Setting the drawable as foreground draws it above the list, so raising its alpha darkens
        // the list without a separate overlay view.
        list_view_container.setForeground(maskDrawable);
    }

    void initAdapters() {
        categoryAdapter = new CategoryParentAdapter();
        filter_left_category.setAdapter(categoryAdapter);
        subCategoryAdapter = new CategorySubAdapter();
        filter_right_category.setAdapter(subCategoryAdapter);
        districtAdapter = new DistrictFilterAdapter();
        filter_left_nearby.setAdapter(districtAdapter);
        // The distance and sort lists are built from the presenter's name lists, so the presenter
        // must already be injected when initViews runs.
        distanceAdapter = new SortFilterAdapter(presenter.getDistanceNames());
        filter_right_nearby.setAdapter(distanceAdapter);
        sortAdapter = new SortFilterAdapter(presenter.getSortNames());
        filter_block_sort.setAdapter(sortAdapter);
    }

    /**
     * Called when a block hides; it asks the presenter to redraw that tab's label so that the
     * label matches the current selection.
     */
    void loadFilterData(int index) {
        switch (index) {
            case TAB_CATEGORY: presenter.updateCategoryLabel(); break;
            case TAB_NEARBY: presenter.updateDistanceLabel(); break;
            case TAB_SORT: presenter.updateSortLabel(); break;
        }
    }

    void openActivityDetails(String id) {
        Intent in = new Intent(getActivity(), ActivityDetailsActivity.class);
        in.putExtra(ActivityDetailsActivity.productIdExtra, id);
        startActivity(in);
    }

    void openShopDetails(int id) {
        Intent in = new Intent(getActivity(), ShopDetailsActivity.class);
        // The store id is passed as a string extra, for example 42 becomes "42".
        in.putExtra(ShopDetailsActivity.STORE_ID_KEY, id+"");
        startActivity(in);
    }

    void expandArrow(int index) {
        ImageView iv = tabArrows.get(index);
        iv.setImageResource(com.hk.seldeno.R.drawable.ic_arrow_down_red);
        // A rotation of -180 means already expanded. Otherwise any running animation for this tab
        // is cancelled and a new one starts from the current angle, so an interrupted collapse
        // turns back smoothly from where it stopped.
        if (iv.getRotation() != -180) {
            ObjectAnimator anim = arrowAnimators.get(index);
            if (anim != null && anim.isStarted()) anim.cancel();
            anim = ObjectAnimator.ofFloat(iv, View.ROTATION, iv.getRotation(), -180);
            anim.setDuration(arrowAnimDuration);
            anim.start();
            arrowAnimators.put(index, anim);
        }
    }

    void collapseArrow(int index) {
        ImageView iv = tabArrows.get(index);
        iv.setImageResource(com.hk.seldeno.R.drawable.ic_arrow_down_black);
        // Same as expandArrow in reverse: the icon turns black and the arrow rotates back to 0
        // from its current angle.
        if (iv.getRotation() != 0) {
            ObjectAnimator anim = arrowAnimators.get(index);
            if (anim != null && anim.isStarted()) anim.cancel();
            anim = ObjectAnimator.ofFloat(iv, View.ROTATION, iv.getRotation(), 0);
            anim.setDuration(arrowAnimDuration);
            anim.start();
            arrowAnimators.put(index, anim);
        }
    }

    void fadeInMask() {
        // The animation runs from the current alpha, not from 0, so for example a fade-out stopped
        // at alpha 60 fades back in from 60 to 112 over maskAnimDuration. Each update goes to a
        // NearbyAlphaUpdateListener bound to this fragment.
        if (maskDrawable.getAlpha() != 112) {
            if (maskFadeInAnimator != null && maskFadeInAnimator.isStarted()) maskFadeInAnimator.cancel();
            ValueAnimator anim = ValueAnimator.ofInt(maskDrawable.getAlpha(), 112);
            anim.setDuration(maskAnimDuration);
            anim.addUpdateListener(new NearbyAlphaUpdateListener(this));
            anim.start();
            maskFadeInAnimator = anim;
        }
    }

    void fadeOutMask() {
        // Mirrors fadeInMask with a target alpha of 0; updates go to a NearbyAlphaUpdateListener2.
        if (maskDrawable.getAlpha() != 0) {
            if (maskFadeOutAnimator != null && maskFadeOutAnimator.isStarted()) maskFadeOutAnimator.cancel();
            ValueAnimator anim = ValueAnimator.ofInt(maskDrawable.getAlpha(), 0);
            anim.setDuration(maskAnimDuration);
            anim.addUpdateListener(new NearbyAlphaUpdateListener2(this));
            anim.start();
            maskFadeOutAnimator = anim;
        }
    }

    boolean isFilterShown(int index) {
        // Indices that were never stored read as closed.
        return filterShown.get(index, false);
    }

    void setFilterShown(int index, boolean show) {
        filterShown.put(index, show);
    }

    void toggleFilter(int index) {
        boolean shown = isFilterShown(index);
        // Opening shows the mask and the block. Closing hides both and, through hideFilter,
        // refreshes the tab label.
        if (!shown) openFilter(index);
        else closeFilter(index);
    }

    void openFilter(int index) {
        // The mask view becomes visible here because a click on it closes every block, as handled
        // in hideAllFilterBlock.
        nearby_mask.setVisibility(View.VISIBLE);
        fadeInMask();
        showFilter(index);
    }

    void showFilter(int index) {
        if (!isFilterShown(index)) {
            setFilterShown(index, true);
            expandArrow(index);
            tabTexts.get(index).setSelected(true);
            filterBlocks.get(index).setVisibility(View.VISIBLE);
        }
    }

    void closeFilter(int index) {
        // The mask is hidden and faded even when this block was not open, so closeFilter on any
        // tab clears the mask for every block.
        nearby_mask.setVisibility(View.GONE);
        fadeOutMask();
        hideFilter(index);
    }

    void hideFilter(int index) {
        if (isFilterShown(index)) {
            setFilterShown(index, false);
            collapseArrow(index);
            tabTexts.get(index).setSelected(false);
            filterBlocks.get(index).setVisibility(View.GONE);
            // The label refresh happens only when a block actually closes, not on every call.
            loadFilterData(index);
        }
    }

    boolean isAnyFilterShown() {
        boolean show = false;
        for (int i = 0; i < 3; i++) {
            if (isFilterShown(i)) {
                show = true;
                break;
            }
        }
        return show;
    }

    @OnClick(com.hk.seldeno.R.id.nearby_mask)
    void hideAllFilterBlock() {
        // Bound to clicks on the mask. Each call runs closeFilter, so the mask is hidden even when
        // no block is open.
        for (int i = 0; i < 3; i++) closeFilter(i);
    }

    /**
     * Runs only after ACCESS_FINE_LOCATION is granted; the location result comes back as the
     * LocationEvent handled above.
     */
    @NeedsPermission("android.permission.ACCESS_FINE_LOCATION")
    public void startLocating() {
        LocationUtils.startLocation();
    }

    /**
     * When the permission is refused, the list reloads without a new location fix.
     */
    @permissions.dispatcher.OnPermissionDenied(value = "android.permission.ACCESS_FINE_LOCATION")
    public void refreshAfterLocation() {
        reload(true);
    }

    @OnItemClick(com.hk.seldeno.R.id.list_view)
    void onStoreItemClicked(int nativePosition) {
        // ListView positions include header rows; for example, with one header, tapping native
        // position 3 reads adapter item 2.
        int pos = nativePosition - listView.getHeaderViewsCount();
        StoreItem.DataEntity item = (StoreItem.DataEntity) storeAdapter.getItem(pos);
        openShopDetails(item.store_id);
    }

    @OnItemClick(com.hk.seldeno.R.id.filter_left_category)
    void onParentCategoryClicked(int pos) {
        // The tapped parent is highlighted before the branch. An entry with an empty gc_id clears
        // the category filter and closes the block right away; any other entry goes to
        // presenter.onCategorySelected, and the block stays open.
        setPosition(pos);
        Category.Data cat = categoryAdapter.getCategory(pos);
        String catId = cat.gc_id;
        String catName = cat.gc_name;
        if (StringUtils.isEmpty(catId)) {
            presenter.setCategoryId("");
            reload(true);
            presenter.updateCategoryLabel();
            closeFilter(TAB_CATEGORY);
        } else {
            presenter.onCategorySelected(catId, catName);
        }
    }

    @OnItemClick(com.hk.seldeno.R.id.filter_right_category)
    void onSubCategoryClicked(int pos) {
        Category.Data category = subCategoryAdapter.getCategory(pos);
        // The id is set before reload so that the reload queries the new category; the tab label
        // is worked out after that.
        presenter.setCategoryId(category.gc_id);
        reload(true);
        String tabTitle = category.gc_name;
        // an entry carrying the parent's own id labels the tab with the parent's name
        if (StringUtils.equals(presenter.getCategoryIdValue(), subCategoryAdapter.getSelectedCategoryId())) {
            tabTitle = subCategoryAdapter.getSelectedCategoryName();
        }
        presenter.setCategoryName(tabTitle);
        // Despite its name, setTabCount highlights the tapped row in the subcategory list.
        setTabCount(pos);
        closeFilter(TAB_CATEGORY);
    }

    @OnItemClick(com.hk.seldeno.R.id.filter_left_nearby)
    void onDistrictClicked(int pos) {
        // Position 0 is the label that showTags inserts at the top. Selecting it only highlights
        // that row and shows the distance list beside it. Any other district replaces the distance
        // with code -1, reloads and closes the block.
        if (pos == 0) {
            setSortType(pos);
            setFilterVisible(true);
        } else {
            presenter.setDistrictName(districtAdapter.getDistrict(pos));
            presenter.setDistanceCode(-1);
            reload(true);
            presenter.updateDistanceLabel();
            closeFilter(TAB_NEARBY);
        }
    }

    @OnItemClick(com.hk.seldeno.R.id.filter_right_nearby)
    void onDistanceClicked(int pos) {
        // Distance and district exclude each other: choosing a distance clears the district name,
        // just as choosing a district sets the distance code to -1.
        presenter.setDistanceCode(pos);
        presenter.setDistrictName("");
        reload(true);
        presenter.updateDistanceLabel();
        closeFilter(TAB_NEARBY);
    }

    @OnItemClick(com.hk.seldeno.R.id.filter_block_sort)
    void onSortClicked(int pos) {
        presenter.setSortIndex(pos);
        reload(true);
        presenter.updateSortLabel();
        closeFilter(TAB_SORT);
    }

    @OnClick(com.hk.seldeno.R.id.btn_search)
    void goToSearchPageAndHideAllFilterBlock() {
        // The presenter is asked for an update first, and then every open filter block and the
        // mask are closed.
        presenter.requestUpdate();
        hideAllFilterBlock();
    }

    @OnClick(com.hk.seldeno.R.id.btn_back)
    void exit() {
        if (getActivity() != null) getActivity().finish();
    }

    @OnClick({com.hk.seldeno.R.id.tab_container_category, com.hk.seldeno.R.id.tab_container_nearby, com.hk.seldeno.R.id.tab_container_sort})
    void onTabClicked(View v) {
        // Each tab is handled in turn: the clicked tab toggles and the others close through
        // hideFilter, which leaves the mask alone. Switching from an open tab to another therefore
        // keeps the mask up, while clicking the open tab again closes it and clears the mask.
        int id = v.getId();
        if (id == com.hk.seldeno.R.id.tab_container_category) {
            toggleFilter(TAB_CATEGORY);
        } else {
            hideFilter(TAB_CATEGORY);
        }
        if (id == com.hk.seldeno.R.id.tab_container_nearby) {
            toggleFilter(TAB_NEARBY);
        } else {
            hideFilter(TAB_NEARBY);
        }
        if (id == com.hk.seldeno.R.id.tab_container_sort) {
            toggleFilter(TAB_SORT);
        } else {
            hideFilter(TAB_SORT);
        }
    }

    @Override
    public void onSearch(String keyword) {
        presenter.setKeyword(keyword);
        reload(true);
    }

    @Override
    public void showFilter(String catId, String catName, int distance, String districtName, int sortType, boolean clear) {
        // Packs the current filter state into the search screen's extras; the result comes back to
        // onActivityResult under REQUEST_CODE_SEARCH.
        Intent in = new Intent(getActivity(), MallSearchActivity.class);
        in.putExtra(EXTRA_CATEGORY_ID, catId);
        in.putExtra(EXTRA_CATEGORY_NAME, catName);
        in.putExtra(EXTRA_DISTANCE, distance);
        in.putExtra(EXTRA_DISTRICT_NAME, districtName);
        in.putExtra(EXTRA_ORDER, sortType);
        in.putExtra(EXTRA_RESET_KEYWORD, clear);
        in.putExtra("EXTRA_FROM_STATE", "FROM_O2O_NEARBY");
        startActivityForResult(in, REQUEST_CODE_SEARCH);
    }

    @Override
    public void setSelectedTab(int visibility) {
        // Despite the name, this controls only the back button's visibility.
        btnBack.setVisibility(visibility);
    }

    @Override
    public void setCount(int visibility) {
        // Controls only the visibility of the view_psbc_head strip.
        view_psbc_head.setVisibility(visibility);
    }

    @Override
    public void showTitle(String title) {
        // An empty title keeps the current category tab text; the nearby and sort tab setters
        // below accept any value.
        if (!StringUtils.isEmpty(title)) tab_btn_category.setText(title);
    }

    @Override
    public void showSubtitle(String subtitle) {
        tab_btn_nearby.setText(subtitle);
    }

    @Override
    public void showHint(String hint) {
        tab_btn_sort.setText(hint);
    }

    @Override
    public void showTags(List<String> tags) {
        // The selection is read before the list is replaced and restored afterwards. The caller's
        // list is changed in place: the nearby label goes in at index 0, so tag i appears at row i
        // + 1.
        int selected = districtAdapter.getSelectedPosition();
        tags.add(0, getResString(com.hk.seldeno.R.string.nearby));
        districtAdapter.setDistricts(tags);
        districtAdapter.setSelectedPosition(selected);
        districtAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void clearSelection() {
        // Row 0 of the parent list is highlighted, -1 leaves no subcategory highlighted, and the
        // subcategory list is emptied.
        categoryAdapter.setSelectedPosition(0);
        categoryAdapter.notifyDataSetInvalidated();
        subCategoryAdapter.setSelectedPosition(-1);
        subCategoryAdapter.clearItems();
    }

    @Override
    public void refresh() {
        // Resets the nearby tab to the whole-city label, highlights district row 0 and distance
        // row 0, and shows the distance list.
        tab_btn_nearby.setText(com.hk.seldeno.R.string.whole_city);
        setSortType(0);
        setPage(0);
        filter_right_nearby.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPosition(int pos) {
        // Each of the position setters from here down highlights one row of a filter list and
        // invalidates it for a redraw; the names do not match the lists they touch. This one acts
        // on the parent category list.
        categoryAdapter.setSelectedPosition(pos);
        categoryAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void setTabCount(int pos) {
        subCategoryAdapter.setSelectedPosition(pos);
        subCategoryAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void setSortType(int pos) {
        // Acts on the district list, not on the sort list.
        districtAdapter.setSelectedPosition(pos);
        districtAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void setPage(int pos) {
        // Acts on the distance list.
        distanceAdapter.setSelectedIndex(pos);
        distanceAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void setLimit(int pos) {
        // Acts on the sort list.
        sortAdapter.setSelectedIndex(pos);
        sortAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void showCategoryList(List<Category.Data> cats) {
        categoryAdapter.setItems(cats);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(String parentId, String parentName, List<Category.Data> cats) {
        // The parent's id and name are kept so that onSubCategoryClicked can tell when the tapped
        // entry carries the parent's own id.
        subCategoryAdapter.setSelectedCategoryId(parentId);
        subCategoryAdapter.setSelectedCategoryName(parentName);
        subCategoryAdapter.setItems(cats);
        Debug.li(getFragmentTag(), "parentCategoryId:" + parentId + "\nparentCategoryName:"+ parentName + "\n");
    }

    @Override
    public void setFilterVisible(boolean b) {
        // INVISIBLE keeps the list's space in the layout, so the district list beside it does not
        // move.
        filter_right_nearby.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void reset() {
        // Hides the status-bar spacer and the title bar together.
        head.setVisibility(View.GONE);
        title_bar.setVisibility(View.GONE);
    }

}
