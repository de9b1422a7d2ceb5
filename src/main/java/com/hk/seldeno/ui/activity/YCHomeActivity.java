/*
 * Builds a home screen whose ListView has a header and a search footer. The header holds a banner,
 * a category grid, a flash-sale block, a hot-product grid and a coupon image, and guess-you-like
 * items fill the list rows. onCreate binds views, inflates the header, wires adapters and
 * listeners, reads the stored location and then calls loadHomeData. Each of the three loads first
 * replays a cached JSON string, keyed by city name, through its handler so content shows at once.
 * It then sends the network request with that same handler. Pull-to-refresh ends through
 * tryStopRefresh, which waits until the banner, product and guess-like flags are all false.
 */
package com.hk.seldeno.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.adapter.ActivityNewAdapter;
import com.hk.seldeno.ui.adapter.CategoryAdapter;
import com.hk.seldeno.ui.adapter.GuessLikeAdapter;
import com.hk.seldeno.ui.views.AggPtrHeaderView;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;
import app.enums.BusinessType;
import app.promotion.PromotionAdNavigator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * <p>
 * 邮储版首页
 */
public class YCHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Duration of the Y-axis spin in rotateThenRun, in milliseconds.
     */
    private static final int ANIMATION_DURATION_MS = 400;

    @BindView(R.id.list_view)
    ListView list_view;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrameLayout;

    BannerViewPager<PromotionAd> bannerPager;
    TextView changeOtherText;
    ImageView couponImage;

    ModuleGrid hotProductGrid;

    ModuleGrid categoryGrid;
    CategoryAdapter categoryAdapter;
    // 今日秒杀
    LinearLayout flashSaleLayout;

    ActivityNewAdapter hotProductAdapter;

    GuessLikeAdapter guessLikeAdapter;
    View footerView;
    View guessLikeTitle;
    /**
     * Starts empty, but initLocation replaces it before any load runs; it prefixes every cache
     * key, so each city keeps its own cached JSON.
     */
    private String cityName = "";
    private String districtName;//所在地区
    private String cityCode;//城市code
    private String provinceName;//省

    PromotionAdNavigator homePresenter;
    String couponUrl;

    /**
     * Read by tryStopRefresh: the refresh header only closes once all three are false.
     */
    boolean productLoading = false, guessLoading = false, bannerLoading = false;
    private ColorDrawable overlayDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_home);
        ButterKnife.bind(this);

        // ButterKnife.bind must run first because initHeaderViews adds the header to list_view,
        // and header views must be found before setupViews sets adapters and listeners on them.
        initHeaderViews();
        setupViews();

        homePresenter = new PromotionAdNavigator(this);

        // Location is read before loadHomeData because cityName, districtName, cityCode and
        // provinceName go into the cache keys and request parameters.
        initLocation();

        loadHomeData();
    }

    private void initLocation() {
        provinceName = ImageUtils.getProvinceName(this);
        cityCode = ImageUtils.getCityCode(this);
        // When no location was saved, the district is empty and the city falls back to the
        // default_city string, so cache keys still get a stable prefix.
        SharedPreferences sharedPreferences = getSharedPreferences("gps_info", MODE_PRIVATE);

        districtName = sharedPreferences.getString("district_name", "");
        cityName = sharedPreferences.getString("cityName", getString(R.string.default_city));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the red status bar comes back after returning from other
        // screens.
        setStatusBarColor(R.color.main_red);
    }

    private void initHeaderViews() {
        // ----- as header view of listview -----
        View topView = LayoutInflater.from(this).inflate(R.layout.yc_home_listview_head, list_view, false);
        // Added as a header, so the banner and grids scroll together with the guess-you-like rows
        // below them.
        list_view.addHeaderView(topView);

        bannerPager = (BannerViewPager) topView.findViewById(R.id.banner);

        categoryGrid = (ModuleGrid) topView.findViewById(R.id.home_category_grid);
        //----- 今日秒杀 ------
        flashSaleLayout = (LinearLayout) topView.findViewById(R.id.qiang_gou);
        hotProductGrid = (ModuleGrid) topView.findViewById(R.id.hot_product_grid);
        couponImage = (ImageView) topView.findViewById(R.id.yc_coupon_iv);
        changeOtherText = (TextView) topView.findViewById(R.id.change_other);
        guessLikeTitle = topView.findViewById(R.id.guessyoulike_text);

    }

    private void setupViews() {
        setupRefresh();

        bindClicks();

        disableFocus();

        categoryAdapter = new CategoryAdapter();
        categoryGrid.setAdapter(categoryAdapter);

        hotProductAdapter = new ActivityNewAdapter();
        hotProductAdapter.setShowPostal(true);
        hotProductGrid.setAdapter(hotProductAdapter);

        guessLikeAdapter = new GuessLikeAdapter();
        list_view.setAdapter(guessLikeAdapter);
        // The guard keeps a second footer from being added when one is already present.
        if (list_view.getFooterViewsCount() <= 0) {
            footerView = LayoutInflater.from(this).inflate(R.layout.yc_home_listview_foot, list_view, false);
            footerView.setOnClickListener(new SearchClickListener(this));
            list_view.addFooterView(footerView);
        }

        bannerPager.setItemListener(new BannerClickListener(this));

        hotProductGrid.setOnItemClickListener(new ActivityItemClickListener(this));
        categoryGrid.setOnItemClickListener(new CategoryLayoutCallback(this));

        // Alpha 0 makes the black overlay fully transparent to start with.
        overlayDrawable = new ColorDrawable(Color.BLACK);
        overlayDrawable.setAlpha(0);
    }

    final void openPsbcCoupon() {
        // Passes the enum's ordinal as an int, so reordering BusinessType changes the value the
        // coupon screen receives.
        startActivity(new Intent(this, PsbcCouponActivity.class).putExtra("EXTRA_USE_PLACE", BusinessType.O2O.ordinal()));
    }

    private void bindClicks() {
        couponImage.setOnClickListener(this);
        changeOtherText.setOnClickListener(this);
    }

    /**
     * Clearing focusability keeps these header widgets from taking focus inside the ListView.
     */
    private void disableFocus() {
        hotProductGrid.setFocusable(false);
        categoryGrid.setFocusable(false);
        flashSaleLayout.setFocusable(false);
    }

    private void setupRefresh() {
        // Keeps the refresh header visible for at least 1000 ms even when data arrives sooner;
        // horizontal drags, such as banner swipes, do not start a pull.
        mPtrFrameLayout.setLoadingMinTime(1000);
        final AggPtrHeaderView header = new AggPtrHeaderView(this);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrRefreshHandler(this));
    }

    final void loadHomeData() {
        loadBannerCache();
        loadProductList(cityName);
        // Requests page 1 with a page size of 30, passing the city name as pid.
        requestGuessLike("30", "1", cityName);
    }

    private void loadBannerCache() {
        SharedPreferences sp = getSharedPreferences(
                "PREF_NAME_JSON_CACHE", MODE_PRIVATE);
        String KEY_CACHE = cityName + "_PREF_KEY_JSON_YC_HOME_BANNER_AD";
        // The same handler processes both the cached replay and the network reply.
        JsonResponseHandler handler = new HomeCacheHandler(this, sp, KEY_CACHE);
        String json = sp.getString(KEY_CACHE, "");
        if (!TextUtils.isEmpty(json)) {
            Debug.i(getLogTag(), ">>>>>读取首页横幅滚动广告和邮储VIP推荐缓存，开始处理");
            // Cached JSON goes through onSuccess with status 200 and no headers, so cached and
            // fresh data take the same parsing path; an empty string skips the replay.
            handler.onSuccess(200, null, json.getBytes());
            Debug.i(getLogTag(), "<<<<<读取首页横幅滚动广告和邮储VIP推荐缓存，处理完毕");
        }

        // Sent whether or not a cache entry was found.
        ApiRequests.getPostalIndex(handler);
    }

    private void loadProductList(final String pid) {
        if (hotProductAdapter != null) {
            // Old products are cleared before the cache replay and the new request.
            hotProductAdapter.clear();
        }
        SharedPreferences sp = getSharedPreferences(
                "PREF_NAME_JSON_CACHE", MODE_PRIVATE);
        final String EXTRA_KEY_CACHE = cityName + "_PREF_KEY_JSON_YC_HOME_INDEX_PRODUCT_LIST";
        String json = sp.getString(EXTRA_KEY_CACHE, "");

        // Unlike the other two handlers, this one also receives the cached json string itself.
        JsonResponseHandler handler = new ProductsListHandler(this, sp, EXTRA_KEY_CACHE, json);
        if (!TextUtils.isEmpty(json)) {
            Debug.i(getLogTag(), ">>>>>读取邮储VIP推荐缓存，开始处理");
            handler.onSuccess(200, null, json.getBytes());
            Debug.i(getLogTag(), "<<<<<读取邮储VIP推荐缓存，处理完毕");
        }
        ApiRequests.getRandomProductsPostal(handler, pid, districtName);
    }

    private void requestGuessLike(final String pageSize, final String page,
                                  final String pid) {
        SharedPreferences sp = getSharedPreferences(
                "PREF_NAME_JSON_CACHE", MODE_PRIVATE);
        final String EXTRA_KEY_CACHE = cityName + "_PREF_KEY_JSON_YC_HOME_GUESS_LIKE_LIST";
        JsonResponseHandler handler = new GuessLikeHandler(this, sp, EXTRA_KEY_CACHE);
        String json = sp.getString(EXTRA_KEY_CACHE, "");
        if (!TextUtils.isEmpty(json)) {
            Debug.i(getLogTag(), ">>>>>读取首页猜你喜欢缓存，开始处理");
            handler.onSuccess(200, null, json.getBytes());
            Debug.i(getLogTag(), "<<<<<读取首页猜你喜欢缓存，处理完毕");
        }
        ApiRequests.guessYouLikeGoodsPostal(pageSize, page, pid,
                districtName, cityCode, provinceName, handler);
    }

    final void tryStopRefresh() {
        // Example: if products and guess-like have finished but bannerLoading is still true, the
        // header keeps spinning; refreshComplete is also skipped when no pull is in progress.
        if (!productLoading && !guessLoading && !bannerLoading && mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    /**
     * Opens the nearby list in postal mode for one category id and its display name.
     */
    void openNearbyList(String pid, String category) {
        Intent intent = new Intent(this, NearbyListActivity.class);
        intent.putExtra("category_id", pid);
        intent.putExtra("category_name", category);
        intent.putExtra("postal", true);
        startActivity(intent);
    }

    void openActivityDetail(String aid) {
        Intent intent = new Intent(this, ActivityDetailsActivity.class);
        intent.putExtra(ActivityDetailsActivity.productIdExtra, aid);
        startActivity(intent);
    }

    @OnClick(R.id.edit_search)
    public void searchOnclick() {
        openMallSearch();

    }

    private void openMallSearch() {
        Intent intent = new Intent(this, MallSearchActivity.class);
        intent.putExtra("EXTRA_FROM_STATE", "o2o");
        intent.putExtra("IS_PSBC", true);
        startActivity(intent);
    }

    /**
     * 打开邮储优惠券领取页面
     */
    private void openCouponWeb() {
        // While StringUtils.isEmpty reports couponUrl empty, a tap on the coupon image does
        // nothing.
        if (!StringUtils.isEmpty(couponUrl)) {
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("EXTRA_TITLE_TEXT", getString(R.string.yc_tb_coupon))
                    .putExtra("web_url", couponUrl)
                    .putExtra("EXTRA_HIDE_TITLE_BAR", false)
                    .putExtra("is_psbc", true));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_other:
                // Reloads the product block for the current city, replaying its cache before the
                // new request.
                loadProductList(cityName);
                break;
            case R.id.yc_coupon_iv:
                openCouponWeb();
                break;
        }
    }

    void rotateThenRun(final View view, final Runnable runnable) {
        // Spins the view one full turn, 0 to 360 degrees, about its vertical axis;
        // AnimationEndListener receives the runnable for when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0, 360);
        animator.setDuration(ANIMATION_DURATION_MS).start();
        animator.addListener(new AnimationEndListener(this, runnable));

    }

}
