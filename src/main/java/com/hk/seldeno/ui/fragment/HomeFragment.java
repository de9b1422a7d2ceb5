/*
 * Drives the home screen: it inflates the list layout once and keeps it when the view is
 * recreated, shows the chosen city or district in the search bar, and fills the banner, category
 * grid, product grid, guess-you-like list and activity entry. Each loader first replays cached
 * JSON from the "PREF_NAME_JSON_CACHE" preferences through its response handler, then requests
 * fresh data through ApiRequests with that same handler, so cached content appears before the
 * network reply. The chosen city and district live in the "gps_info" preferences and in the
 * cityName and districtName fields. The city list, the district popup and location events change
 * them, and these paths end in refreshUi or reload calls that fetch every section again. List
 * scrolling sets the header tint and the status bar colour, a black foreground mask dims the page
 * while the city popup is open, and camera and location access go through runtime permission
 * callbacks.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.sns.ui.activity.PostMainActivity;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.activity.CityListActivity;
import com.hk.seldeno.ui.activity.MainActivity;
import com.hk.seldeno.ui.activity.MallSearchActivity;
import com.hk.seldeno.ui.activity.NearbyListActivity;
import com.hk.seldeno.ui.activity.TakeCouponActivity;
import com.hk.seldeno.ui.activity.YCHomeActivity;
import com.hk.seldeno.ui.adapter.ActivityNewAdapter;
import com.hk.seldeno.ui.adapter.CategoryAdapter;
import com.hk.seldeno.ui.adapter.GuessLikeAdapter;
import com.hk.seldeno.ui.adapter.PromotionAdAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.AggPtrHeaderView;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.vendor.ui.activity.CaptureActivity;

import api.ApiRequests;

import app.enums.BusinessType;
import app.event.ChooseEvaluateErrorEvent;
import event.HideYcEntryEvent;
import app.event.LocationEvent;
import app.promotion.PromotionAdNavigator;

import analytics.Analytics;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import java.util.List;

@RuntimePermissions
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Key of the extra that the city list result must carry; onActivityResult reads the chosen
     * city from it.
     */
    public static final String CITY_NAME_EXTRA = "EXTRA_CHOSEN_CITY_NAME";
    /**
     * Request and result codes share the value 1008, and onActivityResult needs both to match
     * before it accepts a city.
     */
    public static final int REQUEST_CITY_LIST = 1008;
    public static final int RESULT_CITY_CHOSEN = 1008;

    // 头部透明度渐变的计算单位
    public final int headerHeight = 60;

    /**
     * Lowest header alpha, used at the start of the partly tinted band in updateHeadAlpha.
     */
    public float minHeadAlpha = 0.3f;

    // 头部完全变红所需的滚动距离（不含 headPosition）
    public float scrollRange = headerHeight * (1.0f - minHeadAlpha) * 10;

    /**
     * Latest mask animators; a new run cancels only the earlier animator of the same direction
     * before replacing it.
     */
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    private static final int ROTATE_DURATION = 400;
    /**
     * Duration in milliseconds of each mask fade in showMaskIn and hideMask.
     */
    private static int ANIM_DURATION = 200;

    /**
     * Chosen city; starts empty and is filled from preferences in loadSavedCity before initViews
     * reads it.
     */
    String cityName = "";

    //用户查看的地区（区市、中心商圈）
    String districtName;

    /**
     * Coordinates read in loadSavedCity and passed only to the guess-you-like request.
     */
    private String latitude;
    private String longitude;

    BannerViewPager<PromotionAd> banner;
    PromotionAdNavigator dataHelper;

    CategoryAdapter categoryAdapter;

    GuessLikeAdapter listAdapters;

    PromotionAdAdapter promotionAdAdapter;

    ActivityNewAdapter fourColumnAdapter;

    /**
     * Loading flags read by pullRefreshIfIdle; the pull-to-refresh spinner closes only once all
     * four are false.
     */
    boolean isLoadingCategory = false;
    boolean isLoadingBanner = false;
    boolean isLoadingGuess = false;
    boolean isLoadingActivity = false;

    private FrameLayout rootView;
    private ImageView headBackground;

    private PtrClassicFrameLayout pullRefreshLayout;

    private ImageView cityArrow;
    private LinearLayout homeSearchLayout;

    private TextView searchCityText;
    private LinearLayout searchCityLayout;

    private ModuleGrid hotProductGrid;

    ModuleGrid fourColumnGrid;

    LinearLayout flashSaleLayout;

    private ModuleGrid categoryGrid;

    ListView listView;

    View footerView;

    private TextView changeOtherText;
    View guessLikeText;

    private View postEntrance;

    ImageView ycIcon;

    View headView;

    /**
     * Scroll offset in pixels, read from a dimension resource, up to which the header keeps its
     * dark gradient.
     */
    private int headPosition;

    /**
     * Black foreground over the whole root view; its alpha moves between 0 and 112 as the city
     * popup opens and closes.
     */
    ColorDrawable maskDrawable;

    /**
     * Whether the header currently shows red; onResume uses it to restore the matching status bar
     * colour.
     */
    private boolean isHeadRed;

    Handler handler = new Handler();

    /**
     * Kept so showGpsAlert does not stack a second GPS dialog while one is still showing.
     */
    private Dialog gpsAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy; the onEventMainThread methods
        // receive events only between the two.
        EventBus.getDefault().register(this);
        DeviceUtils.init(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained rootView is reused: it is detached from its previous parent, because a view
        // can have only one parent, and the one-time setup in the else branch is skipped.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = (FrameLayout) inflater.inflate(R.layout.activity_home, container, false);
            // Order matters: the saved city must be loaded before initViews writes it to the
            // search bar, and bindViews must run before initViews touches any view.
            loadSavedCity();
            bindViews();
            initViews();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataHelper = new PromotionAdNavigator(getActivity());
        // Data loads on each activity creation, even when onCreateView reused the existing view.
        loadAllData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onEvent(getActivity(), "umAcountHome");
        // The GPS alert is checked on every resume, so its conditions are evaluated again whenever
        // the page returns.
        showGpsAlert();

        // Restores the status bar colour that matches the header state left by the last scroll.
        if (isHeadRed) {
            ((BaseActivity) getActivity()).setStatusBarColorRes(R.color.main_red);
        } else {
            ((BaseActivity) getActivity()).setStatusBarColorRes(R.color.black_translucent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CITY_LIST && resultCode == RESULT_CITY_CHOSEN) {
            // Reads the city from the result extras, which the code expects to be present when the
            // codes match.
            String chosenCity = data.getExtras().getString(CITY_NAME_EXTRA);

            // Reloads for a different city, or for the same city while a district is selected, so
            // choosing the same city returns to the whole city. Example: city A with a district
            // set and A chosen again reloads; city A with no district and A chosen again does
            // nothing.
            if (!TextUtils.isEmpty(chosenCity) && (!chosenCity.equals(cityName) || !TextUtils.isEmpty(districtName))) {
                // Jumps back to the list top so the header state starts fresh for the new city.
                scrollToTop();

                // saving selected city and district
                getActivity().getSharedPreferences("gps_info", Context.MODE_PRIVATE)
                        .edit()
                        .putString("district_name", "")
                        .putString("cityName", chosenCity)
                        .apply();

                // update data according to selected city
                districtName = null;
                // The fields change after the preferences are written, so refreshUi loads data for
                // the new city with no district.
                cityName = chosenCity;

                refreshUi();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reapplies the header tint for the current scroll offset when the page becomes visible
        // and the view is ready.
        if (isVisibleToUser && menuVisible && isPrepared) {
            updateHeadAlpha(computeScrollY());
        }
    }

    /**
     * A location result reloads the saved city, may offer to switch to the located city, and shows
     * the manual-choice dialog if locating ended without a city.
     */
    public void onEventMainThread(LocationEvent event) {
        reloadCity();
        showLocateFailedDialog();
    }

    public void onEventMainThread(ChooseEvaluateErrorEvent event) {
        // Re-evaluates whether the activity entry should be requested or hidden.
        refreshActivityEntry();
    }

    public void onEventMainThread(HideYcEntryEvent event) {
        ycIcon.setVisibility(View.GONE);
    }

    @Override
    protected <T extends View> T findView(@IdRes int id) {
        // Looks up ids inside the retained rootView, so lookups work before the view is attached
        // to a window.
        return super.findViewIn(rootView, id);
    }

    private void bindViews() {
        pullRefreshLayout = (PtrClassicFrameLayout) findView(R.id.ptr_frame);
        headBackground = (ImageView) findView(R.id.red_head);

        headView = findView(R.id.head);

        listView = (ListView) findView(R.id.list_view);

        findView(R.id.btn_buy).setOnClickListener(this);

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_listview_head, listView, false);
        listView.addHeaderView(headerView);
        banner = (BannerViewPager<PromotionAd>) findView(R.id.banner);

        categoryGrid = (ModuleGrid) findView(R.id.home_category_grid);

        flashSaleLayout = (LinearLayout) findView(R.id.qiang_gou);
        hotProductGrid = (ModuleGrid) findView(R.id.hot_product_grid);

        fourColumnGrid = (ModuleGrid) findView(R.id.home_four_columns);

        postEntrance = findView(R.id.post_entrance);
        ycIcon = (ImageView) findView(R.id.yc_iv);

        changeOtherText = (TextView) findView(R.id.change_other);

        homeSearchLayout = (LinearLayout) findView(R.id.home_search_ll);

        cityArrow = (ImageView) findView(R.id.search_city_img);
        searchCityLayout = (LinearLayout) findView(R.id.search_city);
        searchCityText = (TextView) findView(R.id.search_city_txt);

        guessLikeText = findView(R.id.guessyoulike_text);
    }

    private void initViews() {
        initPullRefresh();
        setClickListeners();
        disableFocus();

        headPosition = getResources().getDimensionPixelSize(R.dimen.start_change_head_pos);

        headBackground.setBackgroundResource(R.color.transparent);

        // Note the pairing: ActivityNewAdapter feeds hotProductGrid and PromotionAdAdapter feeds
        // fourColumnGrid, despite the field names.
        categoryAdapter = new CategoryAdapter();
        categoryGrid.setAdapter(categoryAdapter);

        fourColumnAdapter = new ActivityNewAdapter();
        hotProductGrid.setAdapter(fourColumnAdapter);
        promotionAdAdapter = new PromotionAdAdapter();
        fourColumnGrid.setAdapter(promotionAdAdapter);

        listAdapters = new GuessLikeAdapter();
        listView.setAdapter(listAdapters);

        // Adds the footer only once; tapping it opens the nearby list.
        if (listView.getFooterViewsCount() <= 0) {
            footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_listview_foot, listView, false);
            footerView.setOnClickListener(new NearbyListClickListener(this));
            listView.addFooterView(footerView);
        }

        Debug.i("rqy", "initView--cityValue=" + cityName + "--districtName=" + districtName);
        // The literal string "null" stored as a city name is replaced by the default city.
        if ("null".equals(cityName)) {
            cityName = getStringRes(R.string.default_city);
        }
        // District takes precedence over city in the search bar; refreshUi and showCityPopup apply
        // the same rule.
        if (!TextUtils.isEmpty(districtName)) {
            searchCityText.setText(districtName);
        } else if (!TextUtils.isEmpty(cityName)) {
            searchCityText.setText(cityName);
        }
        // The post entrance is shown only when the chosen city equals the default city.
        if (cityName.equals(getStringRes(R.string.default_city))) {
            postEntrance.setVisibility(View.VISIBLE);
        } else {
            postEntrance.setVisibility(View.GONE);
        }

        listView.setOnScrollListener(new HeadAlphaScrollListener(this));

        banner.setItemListener(new PromotionBannerCallback(this));

        hotProductGrid.setOnItemClickListener(new ActivityNewItemClickListener(this));

        categoryGrid.setOnItemClickListener(new CategoryRenderTask(this));

        fourColumnGrid.setOnItemClickListener(new PromotionItemClickTask(this));

        // The mask starts fully transparent; showMaskIn and hideMask animate its alpha.
        maskDrawable = new ColorDrawable(Color.BLACK);
        maskDrawable.setAlpha(0);

        rootView.setForeground(maskDrawable);

        // Runs at first display too, so a failed location is reported without waiting for a
        // location event.
        showLocateFailedDialog();
    }

    final void openTakeCoupon() {
        // Passes the O2O business type by its ordinal.
        startActivity(new Intent(getActivity(), TakeCouponActivity.class)
                .putExtra("EXTRA_USE_PLACE", BusinessType.O2O.ordinal()));
    }

    private void setClickListeners() {
        postEntrance.setOnClickListener(this);
        ycIcon.setOnClickListener(this);
        homeSearchLayout.setOnClickListener(this);
        searchCityLayout.setOnClickListener(this);
        changeOtherText.setOnClickListener(this);
    }

    private void disableFocus() {
        hotProductGrid.setFocusable(false);
        categoryGrid.setFocusable(false);
        postEntrance.setFocusable(false);
        flashSaleLayout.setFocusable(false);
        fourColumnGrid.setFocusable(false);
    }

    final void goToMainTab() {
        ((MainActivity) getActivity()).selectTab(2);
    }

    private void showLocateFailedDialog() {
        LocationApplication app = LocationApplication.getInstance();
        LocationInfo locationInfo = app.getLocationInfo();
        // This local cityName is the GPS-located city and shadows the field.
        String cityName = locationInfo != null ? locationInfo.gpsCityName : null;
        // Shows only when location has finished without a city; while locating is still in
        // progress nothing appears.
        if (StringUtils.isEmpty(cityName) && !app.isLocating()) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // The tag lookup prevents a second copy when this runs both from initViews and from a
            // location event.
            if (fm.findFragmentByTag("locateFailedDialog") != null) {
                Debug.li(getLogTag(), "Already show");
            } else {
                new CommonDialog.Builder()
                        .setCancelable2(false)
                        .setMessage(R.string.dialog_msg_locate_failed_select_city_manually)
                        .setLeftText(R.string.cancel)
                        .setRightText(R.string.select_city)
                        .setRightListener(new ConfirmGpsDialogListener(this))
                        .create()
                        .show(fm, "locateFailedDialog");
            }
        }
    }

    private void initPullRefresh() {
        // The refresh indicator stays at least 1000 ms even when every load finishes sooner.
        pullRefreshLayout.setLoadingMinTime(1000);

        // 定制下拉刷新头部logo
        AggPtrHeaderView agg = new AggPtrHeaderView(getActivity());

        // The custom header is both the header view and a UI handler, so it receives pull progress
        // callbacks.
        pullRefreshLayout.setHeaderView(agg);
        pullRefreshLayout.addPtrUIHandler((PtrUIHandler) agg);
        // Horizontal moves, such as banner swipes, do not start a refresh.
        pullRefreshLayout.disableWhenHorizontalMove(true);
        pullRefreshLayout.setPtrHandler(new HomeRefreshHandler(this));
        pullRefreshLayout.addPtrUIHandler(new RefreshVisibilityHandler(this));
    }

    LocationApplication getLocationApp() {
        return LocationApplication.getInstance();
    }

    private void loadSavedCity() {
        latitude = ImageUtils.getLatitude(getActivity());
        longitude = ImageUtils.getLongitude(getActivity());

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("gps_info", Context.MODE_PRIVATE);
        // An empty district means the whole city; the city falls back to the default city string
        // when none was saved.
        districtName = sharedPreferences.getString("district_name", "");
        cityName = sharedPreferences.getString("cityName", getString(R.string.default_city));

        // Runs during onCreateView, so a city mismatch dialog can appear on first display.
        checkCityMismatch();
    }

    private void checkCityMismatch() {
        LocationInfo locationInfo = getLocationApp().getLocationInfo();
        LocationInfo selectedLocation = DeviceUtils.getSavedLocation(getActivity());
        String newestCityName = locationInfo != null ? locationInfo.gpsCityName : null;
        String selectedCityName = selectedLocation.selectedCityName;

        Debug.li(getLogTag(), "newest located city:"
                + newestCityName + "\n" + "selected city:" + selectedCityName);
        // Example: GPS reports city B while the saved selection is A, so the dialog offers B; no
        // GPS city means no dialog.
        if (!StringUtils.isEmpty(newestCityName) && !newestCityName.equals(selectedCityName)) {
            DialogFragment switchCityDialog =
                    (DialogFragment) getFragmentManager().findFragmentByTag("SwitchCityDialog");
            // A dialog already added and visible under this tag is not shown again.
            if (switchCityDialog == null || switchCityDialog.isHidden()) {
                new CommonDialog.Builder()
                        .setCancelable2(false)
                        .setMessage(formatString(R.string.is_switch_city, newestCityName))
                        .setLeftText(R.string.cancel)
                        .setRightText(R.string.btn_ok)
                        .setRightListener(new CityChangeListener(this, newestCityName))
                        .create()
                        .show(getFragmentManager(), "SwitchCityDialog");
            }
        }
    }

    final void refreshUi() {

        Debug.i("rqy", "refreshUi--cityValue=" + cityName + "-districtName=" + districtName);
        if (!TextUtils.isEmpty(districtName)) {
            searchCityText.setText(districtName);
        } else if (!TextUtils.isEmpty(cityName)) {
            searchCityText.setText(cityName);
        }
        // Same visibility rule as in initViews.
        postEntrance.setVisibility(cityName.equals(getStringRes(R.string.default_city))
                ? View.VISIBLE : View.GONE);
        loadAllData();
    }

    final void loadAllData() {
        // All five loads start together and each replays its cache first; guess-you-like asks for
        // limit "30" with type "1".
        loadBannerCache(cityName, districtName);
        loadCategoryCache();
        refreshActivityEntry();
        loadProductCache(cityName);
        loadGuessLikeCache("30", "1", cityName);
    }

    private void loadBannerCache(String cityName, String districtName) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "PREF_NAME_JSON_CACHE", Context.MODE_PRIVATE);
        // The key is prefixed with the city, e.g. city X gives "X_PREF_KEY_JSON_HOME_BANNER_AD",
        // so a switch never shows another city's cached banner. It uses the field, which equals
        // the parameter at every call here.
        String jsonPrefKey = this.cityName + "_PREF_KEY_JSON_HOME_BANNER_AD";
        JsonResponseHandler handler = new HomeBannerRequestCallback(this, sharedPreferences, jsonPrefKey);

        String json = sharedPreferences.getString(jsonPrefKey, "");
        if (!TextUtils.isEmpty(json)) {
            Debug.i(getLogTag(), ">>>>>读取首页横幅滚动广告和专题推荐缓存，开始处理");
            // Feeding cached bytes as a status-200 success reuses the same parsing path as a live
            // reply and runs synchronously, before the request below is sent.
            handler.onSuccess(200, null, json.getBytes());
            Debug.i(getLogTag(), "<<<<<读取首页横幅滚动广告和专题推荐缓存，处理完毕");

        }
        // The request is sent even after a cache hit and reports to the same handler.
        ApiRequests.getSpecialList(cityName, districtName, handler);

    }

    private void loadCategoryCache() {
        // Clears the grid before the cache replay so old items are not mixed with new ones.
        if (categoryAdapter != null) {
            categoryAdapter.clear();
        }

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "PREF_NAME_JSON_CACHE", Context.MODE_PRIVATE);
        JsonResponseHandler handler = new HomeCategoryRequestCallback(this,
                sharedPreferences);
        // Category cache uses one key for every city.
        String json = sharedPreferences.getString("PREF_KEY_JSON_HOME_CATEGORY", "");
        if (!TextUtils.isEmpty(json)) {
            Debug.i(getLogTag(), ">>>>>读取首页分类缓存，开始处理");
            handler.onSuccess(200, null, json.getBytes());
            Debug.i(getLogTag(), "<<<<<读取首页分类缓存，处理完毕");
        }

        ApiRequests.getClassInHome(handler);

    }

    final void loadCityData() {
        ApiRequests.getLocalHotCoupon(cityName, 1, "", new CouponRequestCallback(this));
    }

    private void refreshActivityEntry() {
        boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
        if (isLoggedIn && LoginManager.getInstance().isPostalEmpty() && cityName.equals(getStringRes(R.string.ningde_city))) {
            ApiRequests.getPostalAdv(new HomeInfoRequestCallback(this));
        } else {
            ycIcon.setVisibility(View.GONE);
        }
    }

    private void loadProductCache(String city) {
        if (fourColumnAdapter != null) {
            fourColumnAdapter.clear();
        }

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "PREF_NAME_JSON_CACHE", Context.MODE_PRIVATE);
        String jsonPrefKey = cityName + "_PREF_KEY_JSON_HOME_INDEX_PRODUCT_LIST";
        String cachedString = sharedPreferences.getString(jsonPrefKey, "");
        // This handler also receives the cached string that was just read.
        JsonResponseHandler handler = new ActivityNewRequestCallback(this, sharedPreferences, jsonPrefKey, cachedString);

        if (!TextUtils.isEmpty(cachedString)) {
            Debug.i(getLogTag(), ">>>>>读取首页今日推荐缓存，开始处理");
            handler.onSuccess(200, null, cachedString.getBytes());
            Debug.i(getLogTag(), "<<<<<读取首页今日推荐缓存，处理完毕");
        }

        // The change_other tap calls this method too, which clears the grid and requests products
        // again.
        ApiRequests.getRandomProducts(city, districtName, handler);
    }

    private void loadGuessLikeCache(String limit, String type, String city) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                "PREF_NAME_JSON_CACHE", Context.MODE_PRIVATE);
        String jsonPrefKey = cityName + "_PREF_KEY_JSON_HOME_GUESS_LIKE_LIST";
        JsonResponseHandler handler = new GuessYouLikeRequestCallback(this,
                sharedPreferences, jsonPrefKey);
        String cachedString = sharedPreferences.getString(jsonPrefKey, "");
        if (!TextUtils.isEmpty(cachedString)) {
            Debug.i(getLogTag(), ">>>>>读取首页猜你喜欢缓存，开始处理");
            handler.onSuccess(200, null, cachedString.getBytes());
            Debug.i(getLogTag(), "<<<<<读取首页猜你喜欢缓存，处理完毕");
        }

        ApiRequests.guessYouLikeGoods(limit, type, city, districtName, longitude, latitude, handler);
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void getLocationWithPermission() {
        ImageUtils.startLocation();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationDenied() {
        // Denying location falls back to the saved city and reloads the page.
        reloadCity();
    }

    private void reloadCity() {
        loadSavedCity();
        refreshUi();
    }

    final void pullRefreshIfIdle() {
        // Completes the refresh only when no section is still loading and a pull refresh is
        // actually running.
        if (!isLoadingBanner && !isLoadingCategory
                && !isLoadingGuess && !isLoadingActivity && pullRefreshLayout.isRefreshing()) {
            pullRefreshLayout.refreshComplete();
        }
    }

    private void showGpsAlert() {
        boolean isOpenGps = ImageUtils.isGpsEnabled(getActivity());
        boolean needRequestPermission = false;

        // 6.0系统，需要增加获取定位权限
        if (ImageUtils.getSdkVersion(getActivity()) >= 23 && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            needRequestPermission = true;
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Three conditions: the reminder has not been turned off (default on), GPS is off or
        // permission is missing, and no GPS dialog is already showing.
        if (sp.getBoolean("remind_open_gps", true) && (!isOpenGps || needRequestPermission)
                && (gpsAlertDialog == null || !gpsAlertDialog.isShowing())) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.gps_alert_dialog, null);

            TextView textTitle = findViewIn(contentView, R.id.title);
            TextView textContent = findViewIn(contentView, R.id.content);
            TextView btnOk = findViewIn(contentView, R.id.dialog_ok);
            textTitle.setText(needRequestPermission ? R.string.gps_permission_alert_title : R.string.gps_alert_title);
            textContent.setText(needRequestPermission ? R.string.gps_permission_alert_content : R.string.gps_alert_content);
            btnOk.setText(needRequestPermission ? R.string.goto_open_gps_permission : R.string.goto_open_gps);

            // Stored in gpsAlertDialog for the duplicate check above.
            Dialog gpsDialog = gpsAlertDialog = new AlertDialog.Builder(getActivity()).create();
            gpsDialog.setCancelable(false);
            gpsDialog.show();
            // The custom layout is set on the window after show, replacing the default alert
            // content.
            Window window = gpsDialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
            }

            Button leftBtn = (Button) contentView.findViewById(R.id.dialog_left_btn);
            leftBtn.setOnClickListener(new DismissDialogListener(this, gpsDialog));

            // 去开启定位或定位权限
            findViewIn(contentView, R.id.dialog_ok).setOnClickListener(new RateAppClickListener(this, needRequestPermission, gpsDialog));

            //关闭对话框
            findViewIn(contentView, R.id.btn_close).setOnClickListener(new CloseDialogListener(this, gpsDialog));

            // 下次不再提醒按钮
            findViewIn(contentView, R.id.dialog_left_btn).setOnClickListener(new DisableGpsReminderListener(this, sp, gpsDialog));

        }
    }

    /**
     * Opens the nearby list filtered by the given category id and name.
     */
    final void openNearbyList(String categoryId, String categoryName) {
        Intent intent = new Intent(getActivity(), NearbyListActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("category_name", categoryName);
        startActivity(intent);
    }

    final void openActivityDetails(String activityId) {
        Intent intent = new Intent(getActivity(), ActivityDetailsActivity.class);
        intent.putExtra(ActivityDetailsActivity.productIdExtra, activityId);
        startActivity(intent);
    }

    final void openCityList() {
        Intent intent = new Intent(getActivity(), CityListActivity.class);
        // Passes the current city; the choice comes back through onActivityResult under
        // REQUEST_CITY_LIST.
        intent.putExtra("EXTRA_CURRENT_CITY_NAME", cityName);
        startActivityForResult(intent, REQUEST_CITY_LIST);
        // Resets the arrow icon to its down state.
        cityArrow.setImageResource(R.drawable.title_arrow_down_normal);
    }

    final void openMallSearch() {
        Intent intent = new Intent(getActivity(), MallSearchActivity.class);
        intent.putExtra("EXTRA_FROM_STATE", "o2o");
        startActivity(intent);
    }

    private void openPostMain() {
        startActivity(new Intent(getActivity(), PostMainActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Clicks from the views wired in setClickListeners and bindViews are dispatched by id.
        switch (v.getId()) {
            case R.id.btn_buy:
                // The scanner opens only through the permission helper, which ends in
                // getCameraWithPermission or one of the camera denial callbacks.
                LocationCameraPermissionHelper.openCameraWithPermissionCheck(this);
                break;
            case R.id.post_entrance:
                openPostMain();
                break;
            case R.id.yc_iv: {
                startActivity(new Intent(getActivity(), YCHomeActivity.class));
                break;
            }
            case R.id.change_other:
                // Reloads the product section for the current city.
                loadProductCache(cityName);
                break;

            case R.id.search_city:
                showCityPopup();
                break;
            case R.id.home_search_ll:
                openMallSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width popup at the top of the root view with the current city, a whole-city
     * button and one button per district, and dims the page while it is open.
     */
    private void showCityPopup() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.switch_city, null);

        GridLayout gridLayout = (GridLayout) popupView.findViewById(R.id.area_of_province);

        final PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ((TextView) popupView.findViewById(R.id.current_city_name)).setText(formatString(R.string.current_city_format, cityName));
        popupView.findViewById(R.id.layout_current_city).setOnClickListener(new ClosePopupAndRefreshListener(this, pop));

        popupView.findViewById(R.id.btn_buy).setOnClickListener(new ClearCachePopupListener(this, pop));

        findViewIn(popupView, R.id.search_city).setOnClickListener(new ClosePopupListener(this, pop));
        TextView city_name = (TextView) popupView.findViewById(R.id.search_city_txt);
        if (!TextUtils.isEmpty(districtName)) {
            city_name.setText(districtName);
        } else if (!TextUtils.isEmpty(cityName)) {
            city_name.setText(cityName);
        }
        popupView.findViewById(R.id.home_search_ll).setOnClickListener(new ShowPopupActionListener(this, pop));
        // Null from getDistricts means neither the whole-city button nor any district button is
        // added.
        List<String> list = ImageUtils.getDistricts(getActivity(), cityName);
        if (list != null) {
            // The whole-city button goes first, styled red with white text.
            TextView btnHotCity = createCityItem(gridLayout);
            btnHotCity.setText(R.string.whole_city);
            btnHotCity.setBackgroundResource(R.drawable.click_btn_red_with_corner);
            btnHotCity.setTextColor(0xffffffff);
            gridLayout.addView(btnHotCity);

            btnHotCity.setOnClickListener(new ClearDistrictListener(this, pop));
            for (int i = 0; i < list.size(); i++) {
                TextView btn = createCityItem(gridLayout);
                btn.setText(list.get(i));
                gridLayout.addView(btn);
                // The district name is also kept as the view tag.
                btn.setTag(list.get(i));
                btn.setOnClickListener(new DistrictSelectListener(this, pop, btn));
            }
        }

        pop.setTouchable(true);
        pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_background));
        pop.showAtLocation(rootView, Gravity.TOP, 0, 0);
        // The dismiss listener is attached after showing; showMaskIn then fades the page.
        pop.setOnDismissListener(new PopupDismissListener(this));
        showMaskIn();
    }

    private void showMaskIn() {
        // Skips the run when alpha already is 112; otherwise animates from the current alpha, so
        // an interrupted fade continues from where it stands.
        if (maskDrawable.getAlpha() != 112) {
            if (showAnimator != null && showAnimator.isStarted()) {
                showAnimator.cancel();
            }
            final ValueAnimator animator = ValueAnimator.ofInt(maskDrawable.getAlpha(), 112);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(new AlphaUpdateListener(this));
            animator.start();
            showAnimator = animator;
        }
    }

    final void hideMask() {
        // Mirror of showMaskIn, fading toward 0 and skipping when already transparent.
        if (maskDrawable.getAlpha() != 0) {
            if (hideAnimator != null && hideAnimator.isStarted()) {
                hideAnimator.cancel();
            }
            final ValueAnimator animator = ValueAnimator.ofInt(maskDrawable.getAlpha(), 0);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(new MaskAlphaUpdateListener(this));
            animator.start();
            hideAnimator = animator;
        }

    }

    private TextView createCityItem(GridLayout gridLayout) {
        // Inflates with the grid as parent so the view gets GridLayout.LayoutParams, which the
        // cast below needs.
        TextView btn = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.textview_hot_city_item, gridLayout,
                false);
        GridLayout.LayoutParams lp = (GridLayout.LayoutParams) btn.getLayoutParams();
        lp.setGravity(23);
        return btn;
    }

    final void scrollToTop() {
        listView.setSelection(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the helper so the annotated permission methods are called.
        LocationCameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void getCameraWithPermission() {
        Intent scannerintent = new Intent(getActivity(), CaptureActivity.class);
        scannerintent.putExtra("request_category", 259);
        startActivity(scannerintent);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraDenied() {
        // Both denial messages pass the permission name twice as format arguments.
        String rsCamera = getStringRes(R.string.permission_camera);
        showPermissionDialog(formatString(R.string.permission_deny_temporarily, rsCamera, rsCamera));
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onCameraNeverAsk() {
        String rsCamera = getStringRes(R.string.permission_camera);
        showPermissionDialog(formatString(R.string.permission_deny_never_ask, rsCamera, rsCamera));
    }

    private void showPermissionDialog(String message) {
        // Shown through the child fragment manager with one OK button and no cancelling.
        new CommonDialog.Builder()
                .setCancelable2(false)
                .setMessage(message)
                .setSingleButton(true)
                .setSingleText(R.string.btn_ok)
                .create()
                .showWithManager(getChildFragmentManager());
    }

    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not only this fragment.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    void rotateView(View needRotateView, Runnable onEnd) {
        // One full turn around the Y axis over 400 ms; onEnd is handed to the listener so it runs
        // when the animation ends.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(needRotateView, View.ROTATION_Y, 0, 360);
        rotateAnimator.setDuration(ROTATE_DURATION).start();
        rotateAnimator.addListener(new AnimationEndRunnableAdapter(this, onEnd));
    }

    public void cancelTouch() {
        if (listView != null) {
            // Sends a synthetic ACTION_CANCEL at (0,0) so the list abandons any gesture in
            // progress.
            listView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        }
    }

    final int computeScrollY() {
        int scrollY = 0;
        if (listView != null) {
            int first = listView.getFirstVisiblePosition();
            // Once the first row has scrolled off, the exact offset is not computed and the value
            // jumps to the fully red threshold scrollRange + headPosition.
            if (first > 0) {
                scrollY = (int) (scrollRange + headPosition);
            } else {
                View firstView = listView.getChildAt(0);
                if (firstView != null) {
                    // first is 0 in this branch, so the result is how far the top row's top has
                    // moved above the list top.
                    scrollY = -firstView.getTop() + first * firstView.getHeight();
                }
            }
        }
        return scrollY;
    }

    final void updateHeadAlpha(int computeScrollY) {
        int scrollY = computeScrollY;
        // At or above headPosition the header shows the dark gradient and a transparent status
        // bar.
        if (scrollY <= headPosition) { // 滚动距离小于等于 headPosition
            headBackground.setBackgroundResource(R.drawable.black_gradient);
            headBackground.setAlpha(1);

            ((BaseActivity) getActivity()).setStatusBarColor(android.R.color.transparent);
            isHeadRed = false;
        } else if (scrollY >= scrollRange + headPosition) { // 滚动距离大于等于 scrollRange + headPosition
            headBackground.setBackgroundResource(R.color.main_red);
            headBackground.setAlpha(1);
            isHeadRed = true;
        } else { // 处理透明变化
            headBackground.setBackgroundResource(R.color.main_red);
            // Alpha rises 0.1 per 60 px past headPosition: 210 px past gives 0.3 + 0.1 × 3.5 =
            // 0.65, and 420 px past would reach 1.0, matching the next branch.
            double alpha = minHeadAlpha + 0.1 * ((scrollY - headPosition) / (double) headerHeight);
            headBackground.setAlpha((float) alpha);
            isHeadRed = true;
        }
    }

}
