/*
 * Shows one store's details page and its local shopping cart. onCreate reads the store id from the
 * intent, loads the cart through the injected ShopCartPresenter, which calls back through the
 * ShopCartListView methods, and requests the store detail, whose handler fills the header and
 * builds the goods, optional mall and description tabs. EventBus events and onResume keep the cart
 * panel's badge, totals and promotion rows in step with the presenter and the local ShopDbHelper
 * table. Click handlers stay inactive until storeInfo has arrived. pendingAction replays a buy or
 * favorite click after login, and static handler classes hold the activity through weak
 * references.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ApiRequests;
import com.astuetz.PagerSlidingTabStrip;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.ActivityListItem;
import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.entity.ShopCouponInfo;
import com.hk.seldeno.entity.ShopUser;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.adapter.FragmentTabAdapter;
import com.hk.seldeno.ui.adapter.O2OCartAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.LoadingDialog;
import com.hk.seldeno.ui.dialog.MapAppChooserDialog;
import com.hk.seldeno.ui.fragment.CategoryProductFragment;
import com.hk.seldeno.ui.fragment.StoreDescriptionFragment;
import com.hk.seldeno.ui.fragment.StoreGoodsFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.LabelView;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import app.database.ShopDbHelper;
import de.greenrobot.event.EventBus;
import app.di.app.ComponentHolder;
import app.event.CartChangedEvent;
import app.event.CartRefreshEvent2;
import app.event.ToggleEvent;
import app.inject.ShopDetailsComponentImpl;
import app.di.EventChainModule;
import app.mvp.view.ShopCartListView;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import app.shop.ShopCartPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * PermissionsDispatcher processes this annotation. Permission results are routed to callStorePhone
 * when granted and to onCallPhoneDenied when denied, through CallPhonePermissionHelper2 in
 * onRequestPermissionsResult and in the call dialog callback.
 */
@RuntimePermissions
public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener, O2OCartAdapter.ItemActionListener
        , StoreGoodsFragment.GoodsEmptyListener, ShopCartListView {
    /**
     * Intent extra holding the store id as a string. readStoreIdFromIntent parses it with a
     * fallback of 0, so an absent or non-numeric extra leaves storeId at 0.
     */
    public static String STORE_ID_KEY = "store_id";
    /**
     * Argument key that tells the goods and description fragments whether the store detail load
     * succeeded. setupViewPager is only called with true from the success handler.
     */
    public static String LOAD_GOODS_SUC_KEY = "load_goods_suc";
    private ViewPager contentPager;
    private FragmentTabAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private PagerSlidingTabStrip tabStrip;

    RoundAngleImageView coverImage;
    TextView storeNameView;
    ImageView cmbPrivilegeIcon;
    ImageView firstOrderPrivilegeIcon;
    ImageView discountPrivilegeIcon;
    ImageView presentationPrivilegeIcon;
    TextView vendorAddressView;
    /**
     * Stays null until StoreInfoResponseHandler succeeds. onClick, goToSubmit, locateStore,
     * openStoreComments and both phone methods check it, so those actions do nothing before the
     * detail arrives.
     */
    ActivityListItem.Data.StoreInfo storeInfo;
    /**
     * Written only by LocationConvertResponseHandler. When both this and userLongitude are
     * non-empty, openMapApp prefers them over the store's own lat/lng and passes coordinate type
     * 2.
     */
    String userLatitude;
    String userLongitude;
    /**
     * Static, so every instance shares the value. The newest onCreate overwrites it. openMapApp
     * declares locals with the same names, which hide these fields inside that method.
     */
    public static String latitude;
    public static String longitude;
    ImageView favoriteIcon;
    private ShopCartEntity cartEntity;
    /**
     * Last goodsIds string received in a CartChangedEvent.
     */
    private String cartRemark;


    private com.bigkoo.alertview.AlertView alertView;
    /**
     * Last count received in a CartChangedEvent. The badge itself is updated separately through
     * updateCartCount and setCount.
     */
    private int cartCount;
    private LinearLayout manjianLayout;
    private LinearLayout manzengLayout;
    /**
     * Distance in pixels that hideCartPanel slides the cart panel down. CartHeightUpdater measures
     * it as the panel's height after the first layout. Until then it is 0, so a hide before
     * measurement animates to translationY 0 and the panel stays in place.
     */
    int cartHiddenOffset;
    LabelView discountLabel;
    TextView averageConsumeView;
    LoadingDialog loadingDialog;
    RatingStarView ratingStarView;
    TextView evaluateCountView;
    TextView distanceView;
    ImageView parkAbleIcon;
    ImageView wifiAbleIcon;
    ImageView bankAbleIcon;
    View featureArea;
    private View buyButton;
    PsbcZebraCrossing zebraCrossingHead;
    ImageView psbcPrivilegeIcon;
    private boolean initialized;
    /**
     * Bound to the same layout id as otoTopTrans. It becomes visible when the show animation
     * starts and invisible as soon as hideCartPanel is called.
     */
    View transparentCoverView;

    @BindView(R.id.lv_o2o_cart)
    ListView lvO2oCart;

    @BindView(R.id.ll_cart_content)
    LinearLayout ll_cart_content;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;

    @BindView(R.id.tv_shop_coupon_num)
    TextView tvShopCouponNum;

    @BindView(R.id.tv_o2o_cart_num)
    TextView tv_o2o_cart_num;

    @BindView(R.id.tv_submit_cart)
    TextView tv_submit_cart;

    @BindView(R.id.iv_cart_ic)
    ImageView iv_cart_ic;

    @BindView(R.id.view_trans1)
    View otoTopTrans;

    @BindView(R.id.tv_top_oto)
    TextView tvTopOto;

    @BindView(R.id.tv_then_oto)
    TextView tvThenOto;
    @BindView(R.id.tv_oto_coudan)
    TextView tvOtoCoudan;
    @BindView(R.id.iv_mjs3)
    ImageView ivMjs3;
    @BindView(R.id.tv_empty_cart)
    TextView tvEmptyCart;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    @BindView(R.id.rl_shop_coupon)
    RelativeLayout rlShopCoupon;

    @BindView(R.id.btn_shop_coupon_take)
    Button btnShopCouponTake;
    @BindView(R.id.tv_shop_money_size)
    TextView tvShopMoneySize;
    @BindView(R.id.clear_cart_all)
    TextView clearCartAll;
    /**
     * Filled by initInjection. It must be injected before eventBus.register in onCreate.
     */
    @Inject
    EventBus eventBus;
    /**
     * Built with this activity as its ShopCartListView, so its results come back through showCart,
     * updateCart, setCount, removeCart and the other overrides below.
     */
    @Inject
    ShopCartPresenter cartPresenter;
    private O2OCartAdapter cartAdapter;
    /**
     * Every ShopUser row in the local table, for all shops. getCartGoodsIds and getCartGoodsCount
     * re-query it on each call and keep only rows whose shop id equals storeId as a string.
     */
    private List<ShopUser> cartUsers;

    private String token;
    private StringBuffer cartBuffer;
    /**
     * Rebuilt from scratch on every getCartGoodsIds call. It holds the goods ids of this store's
     * rows in table order.
     */
    private ArrayList<String> cartGoodsIds;
    private TextView manzengView;
    private TextView manjianView;
    private int storeId = 0;
    /**
     * Decides whether toggleFavorite sends an add or a delete request. It is set by
     * FollowStatusResponseHandler, and set again by the add and cancel handlers only after the
     * server reports success.
     */
    boolean isFollowed = false;
    /**
     * Default used only until StoreInfoResponseHandler replaces it with school_mall == "1". Both
     * the fragment list and the tab titles in setupViewPager read it, so they always agree on
     * whether the mall page exists.
     */
    boolean showMallTab = true;
    String TAG = "ShopDetailsActivity";
    List<ActivityListItem.Data.GoodsInfo> goodsList = new ArrayList<>();

    /**
     * Values for pendingAction. runPendingAction switches on them, so any new deferred action
     * needs a constant here and a case there.
     */
    private final int actionNone = -1;
    private final int actionBuy = 0;
    private final int actionFavorite = 1;

    /**
     * Records a click that needed login. onResume replays it once and then resets it to
     * actionNone.
     */
    private int pendingAction = actionNone;


    private int loadCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters in the steps below. Injection comes before the EventBus and the presenter
        // are used. ButterKnife binding comes before bindViews, which posts to ll_cart_content.
        // The intent is read before any call that takes storeId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_details_activity);
        initInjection();
        ButterKnife.bind(this);
        eventBus.register(this);
        initialized = true;
        // Saved in the static fields. loadStoreInfo reads ImageUtils again rather than these
        // copies.
        latitude = ImageUtils.getLatitude(this);
        longitude = ImageUtils.getLongitude(this);
        readStoreIdFromIntent();
        cartPresenter.loadCart(storeId);
        bindViews();
        // Runs after bindViews, so the badge and cart views this refresh may update have already
        // been looked up.
        cartPresenter.refreshCartCount(storeId);
        // A logged-out user gets the plain heart icon and no token. A logged-in user's heart is
        // decided later by FollowStatusResponseHandler.
        if (!LoginManager.getInstance().isLoggedIn()) {
            Debug.fi(TAG, "not  login");
            favoriteIcon.setImageResource(R.drawable.heart_favorite);
        } else {
            Debug.fi(TAG, "store_id= " + storeId);
            loadStoreFavoriteState(storeId);
            token = LoginManager.getInstance().getToken();
        }
        // Must follow bindViews, because it shows loadingDialog, which bindViews creates, and its
        // handler writes into the header views.
        loadStoreInfo();
    }

    /**
     * Delivered on the main thread by EventBus because of the method name. The cart is cleared
     * first, then reloaded from scratch for this store.
     */
    public void onEventMainThread(CartRefreshEvent2 event) {
        cartPresenter.clearCart();
        cartPresenter.loadCart(storeId);
    }

    /**
     * event.reload chooses between a full cart reload and loading only the goods listed in
     * event.goodsIds. The badge is updated first in both cases.
     */
    public void onEventMainThread(CartChangedEvent event) {
        cartRemark = event.goodsIds;
        cartCount = event.count;
        updateCartCount(event.count);
        if (event.reload) {
            cartPresenter.loadCart(storeId);
        } else {
            cartPresenter.loadSelectedGoods(event.goodsIds);
        }
    }

    /**
     * With on set, this restores the non-empty look and asks the presenter for the goods that the
     * local table lists for this store. The promotion rows are left hidden here until updateCart
     * shows them. With on cleared, totals and promotion rows are hidden and submit is disabled,
     * but the cart icon's enabled state is not changed.
     */
    public void onEventMainThread(ToggleEvent event) {

        if (event.on) {
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvPayMoney.setVisibility(View.VISIBLE);
            tvEmptyCart.setVisibility(View.GONE);
            tv_o2o_cart_num.setVisibility(View.VISIBLE);
            tv_submit_cart.setBackgroundColor(Color.parseColor("#ff4946"));
            tv_submit_cart.setTextColor(Color.parseColor("#ffffff"));
            iv_cart_ic.setEnabled(true);

            iv_cart_ic.setImageResource(R.drawable.oto_not_empty_cart);

            tv_submit_cart.setEnabled(true);

            cartPresenter.loadSelectedGoods(getCartGoodsIds());

        } else {
            manzengLayout.setVisibility(View.GONE);
            manjianLayout.setVisibility(View.GONE);
            tvTotalMoney.setVisibility(View.GONE);
            tvPayMoney.setVisibility(View.GONE);
            tvDiscountMoney.setVisibility(View.GONE);
            tvEmptyCart.setVisibility(View.VISIBLE);
            tv_o2o_cart_num.setVisibility(View.VISIBLE);
            tv_submit_cart.setBackgroundColor(Color.parseColor("#555555"));
            tv_submit_cart.setTextColor(Color.parseColor("#aaaaaa"));


            iv_cart_ic.setImageResource(R.drawable.oto_empty_cart);
            tvEmptyCart.setText(R.string.oto_total_money_empty);

            tv_submit_cart.setEnabled(false);
        }
    }

    /**
     * Builds a goodsId_goodsNum list, joined by commas, from local rows for this store. For
     * example, with storeId 12 and rows (12, 5, 2), (12, 9, 1) and (3, 7, 4), it returns
     * "5_2,9_1". The trailing comma is cut off. When nothing matches it returns "" instead.
     */
    private String getCartGoodsIds() {
        StringBuffer sb = new StringBuffer("");
        ShopDbHelper shopDbHelper = ShopDbHelper.getInstance();
        try {
            this.cartUsers = shopDbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        this.cartGoodsIds = new ArrayList<>();
        if (!this.cartUsers.isEmpty() && this.cartUsers.size() > 0) {
            for (int i = 0; i < this.cartUsers.size(); i++) {
                if (this.cartUsers.get(i).getShopId().equals("" + storeId)) {
                    this.cartGoodsIds.add(this.cartUsers.get(i).getGoodsId());
                    sb.append(this.cartUsers.get(i).getGoodsId()).append("_").append(this.cartUsers.get(i).getGoodsNum()).append(",");
                }
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Handles three cases. A positive count shows the badge with the non-empty look. Zero shows
     * the empty look with the badge hidden. A negative count keeps the icon enabled and submit
     * disabled, with the badge showing the local total from getCartGoodsCount instead of the event
     * value.
     */
    void updateCartCount(int count) {
        if (count > 0) {
            tv_o2o_cart_num.setVisibility(View.VISIBLE);
            tv_o2o_cart_num.setText("" + count);
            setCartEmptyState(false);
            return;
        }
        // Only reached for count <= 0, so the code after this block runs only for negative counts.
        if (count == 0) {
            setCartEmptyState(true);
            tv_o2o_cart_num.setVisibility(View.GONE);
            tvEmptyCart.setText(R.string.oto_cart_empty);
            return;
        }
        tvTotalMoney.setVisibility(View.GONE);
        tvPayMoney.setVisibility(View.GONE);
        tvDiscountMoney.setVisibility(View.GONE);
        tvEmptyCart.setVisibility(View.VISIBLE);
        tvEmptyCart.setText(R.string.oto_total_money_empty);

        manjianLayout.setVisibility(View.GONE);
        manzengLayout.setVisibility(View.GONE);
        tv_submit_cart.setEnabled(false);

        iv_cart_ic.setImageResource(R.drawable.oto_empty_cart);
        tv_submit_cart.setBackgroundColor(Color.parseColor("#555555"));
        tv_o2o_cart_num.setVisibility(View.VISIBLE);
        tv_o2o_cart_num.setText("" + getCartGoodsCount());

        iv_cart_ic.setEnabled(true);
    }

    /**
     * Sums CartCountUtils.getGoodsCount for each local row that belongs to this store. For
     * example, two matching rows whose goods counts are 2 and 3 give 5.
     */
    private int getCartGoodsCount() {
        int goodsCount = 0;
        ShopDbHelper shopDbHelper = ShopDbHelper.getInstance();
        try {
            this.cartUsers = shopDbHelper.getShopUserDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (!this.cartUsers.isEmpty() && this.cartUsers.size() > 0) {
            for (int i = 0; i < this.cartUsers.size(); i++) {
                if (this.cartUsers.get(i).getShopId().equals("" + storeId)) {
                    goodsCount += CartCountUtils.getGoodsCount("" + storeId, this.cartUsers.get(i).getGoodsId());
                }
            }
        }
        return goodsCount;
    }


    private void initInjection() {
        ShopDetailsComponentImpl.builder()
                .setAppComponent(ComponentHolder.getComponent())
                .setModule(new EventChainModule(
                        (ShopCartListView) this))
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the count every time the page returns to the front, for example after a submit
        // screen or the login screen changed the cart.
        cartPresenter.refreshCartCount(storeId);
        runPendingAction();
    }

    /**
     * Runs the recorded action only if login has now succeeded. pendingAction is reset either way,
     * so a cancelled login drops the action and a successful one runs it just once.
     */
    private void runPendingAction() {
        if (LoginManager.getInstance().isLoggedIn()) {
            switch (pendingAction) {
                case actionBuy:
                    onBuyClick();
                    break;
                case actionFavorite:
                    toggleFavorite();
                    break;
            }
        }
        pendingAction = actionNone;
    }

    private void readStoreIdFromIntent() {
        Intent intent = getIntent();
        String storeStringId = intent.getStringExtra(STORE_ID_KEY);
        // For example, an extra of "42" gives 42, while null or "abc" gives the default 0.
        storeId = ImageUtils.parseIntOrDefault(storeStringId, 0);
    }

    /**
     * Looks up the views that ButterKnife does not bind. Every click listener set here is this
     * activity, so the clicks arrive in onClick.
     */
    private void bindViews() {
        findViewById(R.id.layout_location_icon).setOnClickListener(this);
        manjianLayout = (LinearLayout) findViewById(R.id.ll_oto_cart_manjian);
        manzengLayout = (LinearLayout) findViewById(R.id.ll_oto_cart_manzeng);
        zebraCrossingHead = (PsbcZebraCrossing) findViewById(R.id.view_psbc_head);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tab_strip);
        coverImage = (RoundAngleImageView) findViewById(R.id.item_store_image);
        storeNameView = (TextView) findViewById(R.id.item_store_name);

        cmbPrivilegeIcon = (ImageView) findViewById(R.id.privilege_cmb);
        discountPrivilegeIcon = (ImageView) findViewById(R.id.privilege_discount);
        firstOrderPrivilegeIcon = (ImageView) findViewById(R.id.privilege_first_order);
        presentationPrivilegeIcon = (ImageView) findViewById(R.id.privilege_presentation);
        psbcPrivilegeIcon = (ImageView) findViewById(R.id.privilege_psbc);
        vendorAddressView = (TextView) findViewById(R.id.pro_vendor_address);
        manzengView = (TextView) findViewById(R.id.tv_manzeng);
        manjianView = (TextView) findViewById(R.id.tv_manjian);

        findViewById(R.id.call_vendor).setOnClickListener(this);
        favoriteIcon = (ImageView) findViewById(R.id.nav_favorite);
        findViewById(R.id.btn_favorite).setOnClickListener(this);
        discountLabel = (LabelView) findViewById(R.id.item_discount);
        averageConsumeView = (TextView) findViewById(R.id.item_average_consume);
        contentPager = (ViewPager) findViewById(R.id.pager);
        // Created here, which is why loadStoreInfo must run after this method.
        loadingDialog = new LoadingDialog(this);
        ratingStarView = (RatingStarView) findViewById(R.id.item_rating_star);
        evaluateCountView = (TextView) findViewById(R.id.item_evaluate_count);
        distanceView = (TextView) findViewById(R.id.item_store_distance);
        wifiAbleIcon = (ImageView) findViewById(R.id.wifi_able);
        parkAbleIcon = (ImageView) findViewById(R.id.park_able);
        bankAbleIcon = (ImageView) findViewById(R.id.bank_able);
        featureArea = findViewById(R.id.feature_area);
        transparentCoverView = findViewById(R.id.view_trans1);
        buyButton = findViewById(R.id.btn_buy);
        buyButton.setOnClickListener(this);
        findViewById(R.id.store_info_area).setOnClickListener(this);
        // Posted so that it runs after the first layout pass, when the panel's height is known.
        // Measuring synchronously here would give 0.
        ll_cart_content.post(new CartHeightUpdater(this));
    }

    /**
     * Measures the cart panel, stores the height as the hide offset, and hides the panel at once
     * with a 1 ms animation. The weak reference lets the queued runnable skip its work if the
     * activity has been collected before it runs.
     */
    private static class CartHeightUpdater implements Runnable {
        private final WeakReference<ShopDetailsActivity> wrf;

        public CartHeightUpdater(ShopDetailsActivity activity) {
            this.wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        public void run() {
            ShopDetailsActivity context = wrf.get();
            if (context != null) {
                context.cartHiddenOffset = context.ll_cart_content.getHeight();
                context.hideCartPanel(1);
            }
        }
    }


    /**
     * Builds the pages in a fixed order: goods, then mall when showMallTab is true, then
     * description. The titles list is built in the same order so that each index matches its
     * fragment. For example, with showMallTab false there are two pages, and page 1 is the
     * description.
     */
    void setupViewPager(boolean isSuc, ActivityListItem.Data.StoreInfo info) {
        fragments = new ArrayList<>();

        StoreGoodsFragment storeFragment = new StoreGoodsFragment();
        // The goods fragment reports an empty goods list back through onGoodsEmpty.
        storeFragment.setListener(this);
        storeFragment.setShopId((info.getStore_id()));
        // goodsList must already hold the response's goods_info. StoreInfoResponseHandler assigns
        // it before calling this method.
        storeFragment.setGoods(goodsList);
        Bundle bundle = new Bundle();
        bundle.putBoolean(LOAD_GOODS_SUC_KEY, isSuc);
        storeFragment.setArguments(bundle);
        fragments.add(storeFragment);

        // Reads showMallTab as it is now. StoreInfoResponseHandler sets it from school_mall
        // before calling this method.
        if (showMallTab) {
            CategoryProductFragment mallFragment = new CategoryProductFragment();
            mallFragment.setCategory(storeId);
            fragments.add(mallFragment);
        }

        StoreDescriptionFragment descriptionFragment = new StoreDescriptionFragment();
        bundle.putBoolean(LOAD_GOODS_SUC_KEY, isSuc);

        // The description text is put into the arguments only when the load succeeded and
        // store_describe_pre is a non-empty list. Otherwise the fragment gets only the success
        // flag.
        if (isSuc && info != null) {
            List<Object> store_describe_pre = info.store_describe_pre;
            if (store_describe_pre != null && store_describe_pre.size() > 0) {
                bundle.putString("store_describe", info.store_describe);
            }
        }

        descriptionFragment.setArguments(bundle);
        fragments.add(descriptionFragment);

        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.favorite_product));
        if (showMallTab) {
            tabs.add(getString(R.string.mall));
        }
        tabs.add(getString(R.string.shop_details_description));
        String[] items = new String[tabs.size()];
        tabs.toArray(items);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, items);
        contentPager.setAdapter(pagerAdapter);
        // A limit of one less than the page count keeps every page alive while switching tabs.
        // That is 2 with the mall tab and 1 without it.
        contentPager.setOffscreenPageLimit(fragments.size() - 1);
        tabStrip.setViewPager(contentPager);
        // Style 0 is Typeface.NORMAL, so the tab titles are drawn without bold.
        tabStrip.setTypeface(null, 0);
    }


    /**
     * Shows the loading dialog. StoreInfoResponseHandler dismisses it on both success and failure.
     */
    private void loadStoreInfo() {
        loadingDialog.show();
        ApiRequests.getStoreDetail(ImageUtils.getLatitude(ShopDetailsActivity.this), ImageUtils.getLongitude(ShopDetailsActivity.this), storeId, new StoreInfoResponseHandler(this));
    }

    /**
     * Sends the store's lat/lng to the conversion service. LocationConvertResponseHandler stores
     * the result in userLatitude and userLongitude, which openMapApp then prefers.
     */
    final void locateStore() {
        if (storeInfo != null) {
            ApiRequests.convertCoordinates(storeInfo.lat, storeInfo.lng, new LocationConvertResponseHandler(this));
        }
    }

    private void loadStoreFavoriteState(int storeId) {
        ApiRequests.isFavoriteStore(storeId, new FollowStatusResponseHandler(this));
    }

    /**
     * Closes the panel almost instantly and leaves the cart icon enabled, so the user can reopen
     * the panel after browsing for more goods.
     */
    @OnClick(R.id.tv_oto_coudan)
    void otoCoudan() {
        hideCartPanel(1);
        iv_cart_ic.setEnabled(true);

    }

    /**
     * The panel is hidden even when storeInfo is null. Only the presenter call, which needs
     * is_ningde, is skipped.
     */
    @OnClick(R.id.tv_submit_cart)
    void goToSubmit() {
        hideCartPanel(1);
        if (storeInfo != null) {
            cartPresenter.goToSubmit(this, storeInfo.is_ningde);
        }
    }

    /**
     * Both confirmation dialogs are shown under the tag "DIALOG", so this closes whichever one is
     * open.
     */
    public void dismissDialogFragment() {
        android.support.v4.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag("DIALOG");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    @OnClick(R.id.clear_cart_all)
    void clearCartAll() {
        showClearCartDialog();
    }

    /**
     * Only the right-hand confirm button has a listener. The left button is given no listener
     * here.
     */
    private void showClearCartDialog() {
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_delete_cart)
                .setMessage(R.string.dialog_msg_confirm_delete_cart)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new ClearCartDialogListener(this))
                .create()
                .show(getSupportFragmentManager(), "DIALOG");
    }


    /**
     * Clears the whole cart through the presenter, then closes the dialog. The weak reference
     * keeps the dialog from holding a finished activity.
     */
    static class ClearCartDialogListener implements CommonDialog.ButtonListener {

        private final WeakReference<ShopDetailsActivity> wrf;

        public ClearCartDialogListener(ShopDetailsActivity activity) {
            this.wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        public void onClick2(CommonDialog dialog, int which) {
            ShopDetailsActivity activity = wrf.get();
            if (activity != null) {
                activity.cartPresenter.clearCart();
                activity.dismissDialogFragment();
            }
        }
    }

    @OnClick(R.id.tv_select_all)
    void selectAll() {
        cartPresenter.toggleSelectAll();
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * the drawable's minimum size first.
     */
    @Override
    public void setEditMode(boolean edit) {
        Drawable rightDrawable;
        if (edit) {
            rightDrawable = getResources().getDrawable(
                    R.drawable.app_img_checkbox_selected);
        } else {
            rightDrawable = getResources().getDrawable(
                    R.drawable.app_img_checkbox);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        tvSelectAll.setCompoundDrawables(rightDrawable, null, null, null);

    }

    /**
     * The coupon row appears only when data is present and the coupon total is non-zero. A total
     * of 0 hides it just as missing data does.
     */
    @Override
    public void showCoupon(ShopCouponInfo shopCoupon) {
        if (shopCoupon.data != null && shopCoupon.data.getCoupon_total() != 0) {
            this.rlShopCoupon.setVisibility(View.VISIBLE);
            this.tvShopMoneySize.setText("" + shopCoupon.data.getCoupon_total());
            this.tvShopCouponNum.setText("内含" + shopCoupon.data.getCoupon_num() + "张");
        } else {
            this.rlShopCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the coupon row visible. It only changes the take button's color and text, then shows a
     * centered toast.
     */
    @Override
    public void hideCoupons() {
        this.btnShopCouponTake.setBackgroundColor(Color.parseColor("#dddddd"));
        this.btnShopCouponTake.setText("已领取");
        CustomToast.makeTextWithGravity(this, "领取成功", Toast.LENGTH_SHORT, Gravity.CENTER).show();
    }

    /**
     * Writes the raw amounts with no label prefixes, unlike updateCart. The discount line appears
     * only when reduce is above zero.
     */
    @Override
    public void showCart(ShopCartEntity shopOrder) {
        if (shopOrder != null) {
            this.tvPayMoney.setText("" + shopOrder.data.money);
            this.tvTotalMoney.setText("" + shopOrder.data.old_money);
            if (shopOrder.data.reduce > 0.0f) {
                this.tvDiscountMoney.setVisibility(View.VISIBLE);
                this.tvDiscountMoney.setText("" + shopOrder.data.reduce);
            } else {
                this.tvDiscountMoney.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the list adapter with a new one built from the given entity, so the list reflects
     * that entity's contents in full.
     */
    @Override
    public void removeCart(ShopCartEntity cartEntity) {
        this.cartAdapter = new O2OCartAdapter(this, cartEntity, this.cartPresenter);
        this.cartAdapter.setStoreId(this.storeId);
        this.lvO2oCart.setAdapter(this.cartAdapter);
    }

    /**
     * Chooses the checkbox drawable the same way as setEditMode, but also shows or hides the count
     * badge to match.
     */
    @Override
    public void setSelectAll(boolean shopCoupon) {
        Drawable rightDrawable;
        if (shopCoupon) {
            rightDrawable = getResources().getDrawable(
                    R.drawable.app_img_checkbox_selected);
            this.tv_o2o_cart_num.setVisibility(View.VISIBLE);
        } else {
            rightDrawable = getResources().getDrawable(
                    R.drawable.app_img_checkbox);
            this.tv_o2o_cart_num.setVisibility(View.GONE);
        }
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        tvSelectAll.setCompoundDrawables(rightDrawable, null, null, null);
    }

    /**
     * The top promotion fills the manjian row and the then promotion fills the manzeng row. A null
     * entry hides its row. For example, reduce 0.0 hides the discount line and reduce 5.0 shows it
     * with the label prefix.
     */
    @Override
    public void updateCart(ShopCartEntity shopOrder) {//显示优惠和合计
        if (shopOrder != null) {
            if (shopOrder.data.top != null) {
                this.manjianView.setText(shopOrder.data.top.mj_desc);
                this.tvTopOto.setText(shopOrder.data.top.mj_type);
                this.manjianLayout.setVisibility(View.VISIBLE);
            } else {
                this.manjianLayout.setVisibility(View.GONE);
            }
            if (shopOrder.data.then != null) {
                this.manzengView.setText(shopOrder.data.then.mj_desc);
                this.tvThenOto.setText(shopOrder.data.then.mj_type);
                this.manzengLayout.setVisibility(View.VISIBLE);
            } else {
                this.manzengLayout.setVisibility(View.GONE);
            }

            this.tvPayMoney.setText("¥" + shopOrder.data.money);
            this.tvTotalMoney.setText("总额:" + shopOrder.data.old_money);
            Debug.li(getLogTag(), "shopCartEntity.data.reduce=" + shopOrder.data.reduce);
            if (shopOrder.data.reduce > 0.0f) {
                this.tvDiscountMoney.setText("立减:" + shopOrder.data.reduce);
                this.tvDiscountMoney.setVisibility(View.VISIBLE);
            } else {
                this.tvDiscountMoney.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.tv_top_oto)
    void hideCart() {
        hideCartPanel(1);
    }


    @OnClick(R.id.btn_shop_coupon_take)
    void takeShopCoupon() {
        cartPresenter.takeCoupons();
    }

    /**
     * Reads the tag that showCartPanel and hideCartPanel write to decide which way to toggle. A
     * click while the panel is open hides it over 500 ms.
     */
    @OnClick(R.id.iv_cart_ic)
    void showCart() {
        String tag = (String) this.ll_cart_content.getTag();
        if (tag.equals("VISIBLE")) {
            hideCartPanel(500);
        } else {
            showCartPanel();
            this.ll_cart_content.setEnabled(true);
        }
    }

    /**
     * Jumps to page 1, which is the mall tab when it exists and otherwise the description tab.
     */
    @Override
    public void onGoodsEmpty() {
        if (contentPager != null && fragments != null && !fragments.isEmpty()) {
            contentPager.setCurrentItem(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the request code and results to the generated helper, which calls callStorePhone
        // or onCallPhoneDenied.
        CallPhonePermissionHelper2.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs once CALL_PHONE is granted. An empty phone number does nothing.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callStorePhone() {
        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.store_phone)) {
            PhoneUtils.callPhone(this, storeInfo.store_phone);
        }
    }

    /**
     * Runs if the permission is refused. PhoneUtils.callPhoneFallback is used for the same number
     * instead.
     */
    @permissions.dispatcher.OnPermissionDenied(value = Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.store_phone)) {
            PhoneUtils.callPhoneFallback(this, storeInfo.store_phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery, so no cart event reaches views that no longer exist.
        eventBus.unregister(this);
    }

    @Override
    public void onClick(View v) {
        // All listened-for clicks are ignored until the store detail has loaded. These include
        // favorite, buy, comments, map and call.
        if (storeInfo != null) {
            switch (v.getId()) {
                case R.id.btn_favorite:
                    toggleFavorite();
                    break;
                case R.id.btn_buy:
                    onBuyClick();
                    break;
                case R.id.store_info_area:
                    openStoreComments();
                    break;
                case R.id.layout_location_icon:
                    openMapApp();
                    break;
                case R.id.call_vendor:
                    // Confirming this dialog leads through CallPhoneDialogCallback2 to the
                    // permission request and then to callStorePhone.
                    PhoneUtils.showCallPhoneDialog(this, storeInfo.store_phone, new CallPhoneDialogCallback2(this));
                    break;
            }
        }
    }

    /**
     * A logged-in user with a non-empty invitation code goes to ScanPayActivity. An empty code
     * does nothing. A logged-out user goes through login, and onResume retries this method
     * afterwards.
     */
    private void onBuyClick() {
        if (LoginManager.getInstance().isLoggedIn()) {
            if (!TextUtils.isEmpty(storeInfo.invitation)) {
                Intent i = new Intent(this, ScanPayActivity.class);
                i.putExtra("invitation_code", storeInfo.invitation);
                startActivity(i);
            }
        } else {
            pendingAction = actionBuy;
            loginThenStart(null, null);
        }
    }

    /**
     * Passes the store id as a string, together with the credit and evaluation count from the
     * loaded detail.
     */
    private void openStoreComments() {
        if (storeInfo != null) {
            Intent intent = new Intent(ShopDetailsActivity.this, LocalShopCommentsListActivity.class);
            intent.putExtra("store_id", String.valueOf(storeId));
            intent.putExtra("EXTRA_KEY_EVALUATION_SHOP_STAR", storeInfo.store_credit);
            intent.putExtra("EXTRA_KEY_EVALUATION_NUM", storeInfo.evaluate_count);
            startActivity(intent);
        }
    }

    /**
     * Uses the converted coordinates with type 2 when both are set. Otherwise it uses the store's
     * own coordinates with type 1. A value that fails to parse becomes 0.0. For example, an empty
     * userLatitude with storeInfo.lat "26.1" gives latitude 26.1 and type 1.
     */
    private void openMapApp() {
        double latitude = 0;
        double longitude = 0;
        int coordinateType;
        if (!TextUtils.isEmpty(userLatitude) && !TextUtils.isEmpty(userLongitude)) {
            coordinateType = 2;
            latitude = ImageUtils.parseDoubleOrDefault(userLatitude, 0.0);
            longitude = ImageUtils.parseDoubleOrDefault(userLongitude, 0.0);
        } else {
            coordinateType = 1;
            latitude = ImageUtils.parseDoubleOrDefault(storeInfo.lat, 0.0);
            longitude = ImageUtils.parseDoubleOrDefault(storeInfo.lng, 0.0);
        }

        // find installed apps that can handle geo: links
        final PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The geo:0,0 URI only probes which installed activities can handle map links. The real
        // coordinates are passed separately below.
        intent.setData(Uri.parse("geo:0,0"));

        List<ResolveInfo> resolved = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (resolved != null && !resolved.isEmpty()) {
            if (resolved.size() == 1) {
                String pkgName = resolved.get(0).activityInfo.packageName.toString();
                //only one map app installed
                MapAppChooserDialog.launchMapNavigation(this, pkgName, latitude, longitude, storeInfo.store_name, coordinateType);
            } else {
                //more than one map app installed
                MapAppChooserDialog dialog = MapAppChooserDialog.newInstance(latitude, longitude, storeInfo.store_name, coordinateType);
                dialog.show(getSupportFragmentManager(), dialog.getDialogTag());
            }
        } else {
            CustomToast.makeText(this, getString(R.string.no_any_map_app_installed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A logged-in user sends add or delete depending on isFollowed. The icon and flag change only
     * in the response handlers. A logged-out user is sent to login, and the toggle is replayed in
     * onResume.
     */
    private void toggleFavorite() {
        if (LoginManager.getInstance().isLoggedIn()) {
            if (!isFollowed) {
                ApiRequests.addFavoriteStore(storeId, new AddFollowResponseHandler(this));
            } else {
                Debug.fi(TAG, "cancel follow");
                ApiRequests.deleteFavoriteStore(storeId, new CancelFollowResponseHandler(this));
            }
        } else {
            pendingAction = actionFavorite;
            loginThenStart(null, null);
        }
    }


    @Override
    public void refresh() {
        if (cartAdapter != null)
            cartAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike updateCartCount, zero and negative counts are treated the same here, as an empty
     * cart.
     */
    @Override
    public void setCount(int count) {
        if (count > 0) {
            tv_o2o_cart_num.setVisibility(View.VISIBLE);
            tv_o2o_cart_num.setText("" + count);
            setCartEmptyState(false);
        } else {
            tv_o2o_cart_num.setVisibility(View.GONE);
            setCartEmptyState(true);
        }
    }

    @Override
    public void showEmpty() {
        setCartEmptyState(true);
    }

    @Override
    public void showError() {
        hideCartPanel(1);

    }

    /**
     * The empty state also disables the cart icon, so the panel cannot be opened. The non-empty
     * state enables both the icon and submit.
     */
    void setCartEmptyState(boolean empty) {
        if (empty) {
            tvTotalMoney.setVisibility(View.GONE);
            tvPayMoney.setVisibility(View.GONE);
            tvDiscountMoney.setVisibility(View.GONE);
            tvEmptyCart.setVisibility(View.VISIBLE);
            tv_submit_cart.setBackgroundColor(Color.parseColor("#555555"));
            tv_submit_cart.setTextColor(Color.parseColor("#aaaaaa"));

            iv_cart_ic.setEnabled(false);
            tv_o2o_cart_num.setVisibility(View.GONE);

            iv_cart_ic.setImageResource(R.drawable.oto_empty_cart);
            tv_submit_cart.setEnabled(false);
        } else {
            tvTotalMoney.setVisibility(View.VISIBLE);
            tvPayMoney.setVisibility(View.VISIBLE);
            tvEmptyCart.setVisibility(View.GONE);
            tv_o2o_cart_num.setVisibility(View.VISIBLE);
            iv_cart_ic.setImageResource(R.drawable.oto_not_empty_cart);
            tv_submit_cart.setBackgroundColor(Color.parseColor("#ff4946"));
            tv_submit_cart.setTextColor(Color.parseColor("#ffffff"));
            iv_cart_ic.setEnabled(true);
            tv_submit_cart.setEnabled(true);
        }
    }

    private void showCartPanel() {
        this.ll_cart_content.setTag("VISIBLE");
        // With a single target value, the animation starts from the current translation and ends
        // at 0, the laid-out position. It uses the default animator duration because none is set.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.ll_cart_content, "translationY", new float[]{0.0f});
        animator.addListener(new FadeInAnimatorListener(this));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Slides the panel down by cartHiddenOffset. The tag and the cover view are updated at once,
     * before the animation starts. Callers pass 1 for a near-instant hide and 500 for an animated
     * one.
     */
    final void hideCartPanel(int duration) {
        this.ll_cart_content.setTag("GONE");
        this.transparentCoverView.setVisibility(View.INVISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.ll_cart_content, "translationY", new float[]{(float) this.cartHiddenOffset});
        animator.setDuration((long) duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * The position is captured in the listener, so the confirmed removal targets the row that was
     * tapped.
     */
    @Override
    public void onItemAction(final int position) {
        new CommonDialog.Builder()
                .setShowTitle(true)
                .setTitle(R.string.dialog_title_confirm_delete_goods)
                .setMessage(R.string.dialog_msg_confirm_delete_goods_cart)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.btn_ok)
                .setRightListener(new CartItemRemoveListener(this, position))
                .create()
                .show(getSupportFragmentManager(), "DIALOG");
    }

    /**
     * Asks the presenter to remove the item at the saved position, then closes the dialog. It does
     * nothing if the activity has been collected.
     */
    static class CartItemRemoveListener implements CommonDialog.ButtonListener {
        private final WeakReference<ShopDetailsActivity> wrf;
        private final int position;

        public CartItemRemoveListener(ShopDetailsActivity activity, int position) {
            this.wrf = new WeakReference<ShopDetailsActivity>(activity);
            this.position = position;
        }

        @Override
        public void onClick2(CommonDialog dialog, int which) {
            ShopDetailsActivity activity = wrf.get();
            if (activity != null) {
                activity.cartPresenter.removeItem(this.position);//delete oto shopCart
                activity.dismissDialogFragment();
            }
        }
    }

    /**
     * Only the start callback does any work. It shows the transparent cover while the panel slides
     * in.
     */
    private static class FadeInAnimatorListener implements Animator.AnimatorListener {
        private final WeakReference<ShopDetailsActivity> wrf;

        public FadeInAnimatorListener(ShopDetailsActivity activity) {
            this.wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            ShopDetailsActivity activity = wrf.get();
            if (activity != null)
                activity.transparentCoverView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Reads the activity out of the weak reference once, at construction, and uses that instance
     * in every callback. Success only requires a successful HTTP response, because the body is
     * passed through unparsed.
     */
    private static class AddFollowResponseHandler extends BaseJsonHttpResponseHandler<String> {
        private final WeakReference<ShopDetailsActivity> wrf;
        private ShopDetailsActivity context;

        public AddFollowResponseHandler(ShopDetailsActivity activity) {
            wrf = new WeakReference<ShopDetailsActivity>(activity);
            context = wrf.get();
        }

        @Override
        public void onStart() {
            super.onStart();
            CustomToast.makeText(context, R.string.progress_processing, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, String response) {
            CustomToast.makeText(context, R.string.add_follow_store_success, Toast.LENGTH_SHORT).show();
            // The flag and the green icon change only after the server confirms, so a failed
            // request leaves the previous state.
            context.isFollowed = true;
            context.favoriteIcon.setImageResource(R.drawable.heart_favorite_green);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, String response) {
            CustomToast.makeText(context, R.string.add_follow_store_failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            return rawJsonData;
        }
    }

    /**
     * Mirrors AddFollowResponseHandler. A successful delete clears isFollowed and restores the
     * plain heart icon.
     */
    private static class CancelFollowResponseHandler extends BaseJsonHttpResponseHandler<String> {
        private final WeakReference<ShopDetailsActivity> wrf;
        private ShopDetailsActivity context;

        public CancelFollowResponseHandler(ShopDetailsActivity activity) {
            wrf = new WeakReference<ShopDetailsActivity>(activity);
            context = wrf.get();
        }

        @Override
        public void onStart() {
            super.onStart();
            CustomToast.makeText(context, R.string.progress_processing, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, String response) {
            CustomToast.makeText(context, R.string.cancel_follow_store_success, Toast.LENGTH_SHORT).show();
            context.isFollowed = false;
            context.favoriteIcon.setImageResource(R.drawable.heart_favorite);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, String response) {
            CustomToast.makeText(context, R.string.cancel_follow_store_failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            return rawJsonData;
        }
    }

    /**
     * A positive click starts the CALL_PHONE permission request through the generated helper. A
     * negative click does nothing.
     */
    private static class CallPhoneDialogCallback2 implements CommonDialog.Dialog2Callback {
        private final WeakReference<ShopDetailsActivity> wrf;

        public CallPhoneDialogCallback2(ShopDetailsActivity activity) {
            this.wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        public void onPositiveClick(DialogFragment dialog) {
            ShopDetailsActivity activity = this.wrf.get();
            if (activity != null) {
                CallPhonePermissionHelper2.requestCallPhone(activity);
            }
        }

        @Override
        public void onNegativeClick(DialogFragment dialog) {
        }
    }

    /**
     * Expects a JSON object with a boolean "info". A true value marks the store as followed with
     * the green icon. A false value leaves the current state unchanged. A missing key or malformed
     * body throws JSONException, which is only printed.
     */
    private static class FollowStatusResponseHandler extends BaseJsonHttpResponseHandler<String> {
        private final WeakReference<ShopDetailsActivity> wrf;

        public FollowStatusResponseHandler(ShopDetailsActivity activity) {
            wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        protected String parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            return rawJsonData;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, String response) {
            ShopDetailsActivity context = wrf.get();

            if (context != null) {
                JSONObject object;
                try {
                    object = new JSONObject(rawJsonResponse);
                    if (object.getBoolean("info")) {
                        context.isFollowed = true;
                        context.favoriteIcon.setImageResource(R.drawable.heart_favorite_green);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, String response) {
            // Failures are logged only in debug builds, and the heart keeps the state it had.
            if (Debug.DEBUG) {
                ShopDetailsActivity context = wrf.get();
                if (context != null) {
                    Debug.fe(context.TAG, "get follow failure");
                    Debug.fe(context.TAG, "failure:" + rawJsonData);
                }
            }
        }
    }


    /**
     * Expects a JSON array whose first element has "latitude" and "longitude" strings. It stores
     * them for openMapApp. An empty array or missing keys end in the JSONException catch, and the
     * fields stay as they were.
     */
    private static class LocationConvertResponseHandler extends BaseJsonHttpResponseHandler<String> {
        private final WeakReference<ShopDetailsActivity> wrf;

        public LocationConvertResponseHandler(ShopDetailsActivity activity) {
            this.wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, String response) {
            ShopDetailsActivity activity = wrf.get();
            try {
                // Parsing happens before the activity null check, so a collected activity still
                // gets its body parsed, with the results simply not stored.
                JSONArray data = new JSONArray(rawJsonResponse);
                JSONObject result = data.getJSONObject(0);
                if (activity != null) {
                    activity.userLatitude = result.getString("latitude");
                    activity.userLongitude = result.getString("longitude");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, String errorResponse) {
            ShopDetailsActivity activity = wrf.get();
            if (activity != null) {
                Debug.fi(activity.getLogTag(), "failcode:" + statusCode);
                Debug.fi(activity.getLogTag(), "failure:" + rawJsonData);
            }
        }

        @Override
        protected String parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            return rawJsonData;
        }
    }

    /**
     * Jackson turns the body into an ActivityListItem in parseResponse. On success the header,
     * privilege icons, feature icons, buy button and pager are all filled from store_info. A
     * failure only dismisses the loading dialog.
     */
    private static class StoreInfoResponseHandler extends BaseJsonHttpResponseHandler<ActivityListItem> {
        private final WeakReference<ShopDetailsActivity> wrf;

        public StoreInfoResponseHandler(ShopDetailsActivity activity) {
            wrf = new WeakReference<ShopDetailsActivity>(activity);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, ActivityListItem errorData) {
            ShopDetailsActivity activity = wrf.get();
            if (activity != null) {
                activity.loadingDialog.dismiss();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, ActivityListItem data) {
            ShopDetailsActivity activity = wrf.get();
            if (activity != null) {
                activity.loadingDialog.dismiss();
                // storeInfo and goodsList are assigned before setupViewPager, which reads both of
                // them.
                activity.storeInfo = data.data.store_info;
                activity.goodsList = data.data.goods_info;
                ActivityListItem.Data.StoreInfo info = data.data.store_info;
                if (info != null) {
                    ImageUtils.loadAndDisplayImage(info.icon, activity.coverImage, ImageUtils.shopHeaderOptions);
                    activity.distanceView.setText(ImageUtils.getDistanceGroup(info.km_count, "距离"));
                    activity.storeNameView.setText(info.store_name);
                    // The discount label is set only when a discount group id is positive and a
                    // value is present. Otherwise it is left as it is.
                    if (info.discount_group_id > 0 && !TextUtils.isEmpty(info.discount_value)) {
                        activity.discountLabel.setDiscountValue(info.discount_value);
                    }
                    if (info.psbc_tag == 1) {
                        activity.psbcPrivilegeIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.psbcPrivilegeIcon.setVisibility(View.GONE);
                    }
                    if (info.pay_bank_discount == 1) {
                        activity.cmbPrivilegeIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.cmbPrivilegeIcon.setVisibility(View.GONE);
                    }
                    if (info.first_order_discount == 1) {
                        activity.firstOrderPrivilegeIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.firstOrderPrivilegeIcon.setVisibility(View.GONE);
                    }
                    // Both 1 and 2 show the same discount icon.
                    if (info.store_invite_discount == 1 || info.store_invite_discount == 2) {
                        activity.discountPrivilegeIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.discountPrivilegeIcon.setVisibility(View.GONE);
                    }
                    if (info.gift == 1) {
                        activity.presentationPrivilegeIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.presentationPrivilegeIcon.setVisibility(View.GONE);
                    }
                    if (info.is_psbc == 1) {
                        activity.zebraCrossingHead.setVisibility(View.VISIBLE);
                    } else {
                        activity.zebraCrossingHead.setVisibility(View.GONE);
                    }
                    // Each tag_type drives one icon: home_delivery drives parkAbleIcon, free_move
                    // drives bankAbleIcon and wlan drives wifiAbleIcon. An icon shows only when
                    // tag_key is exactly "1". A type missing from a non-empty list leaves its icon
                    // untouched.
                    if (info.store_tags != null && info.store_tags.size() > 0) {
                        for (ActivityListItem.Data.StoreInfo.StoreTag tag : info.store_tags) {
                            if (tag != null) {
                                if ("home_delivery".equals(tag.tag_type)) {
                                    if (!TextUtils.isEmpty(tag.tag_key) && "1".equals(tag.tag_key)) {
                                        activity.parkAbleIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.parkAbleIcon.setVisibility(View.GONE);
                                    }
                                }
                                if ("free_move".equals(tag.tag_type)) {
                                    if (!TextUtils.isEmpty(tag.tag_key) && "1".equals(tag.tag_key)) {
                                        activity.bankAbleIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.bankAbleIcon.setVisibility(View.GONE);
                                    }
                                }
                                if ("wlan".equals(tag.tag_type)) {
                                    if (!TextUtils.isEmpty(tag.tag_key) && "1".equals(tag.tag_key)) {
                                        activity.wifiAbleIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        activity.wifiAbleIcon.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        activity.bankAbleIcon.setVisibility(View.GONE);
                        activity.wifiAbleIcon.setVisibility(View.GONE);
                        activity.parkAbleIcon.setVisibility(View.GONE);
                    }

                    // The buy button appears only when is_otoscan is the string "1".
                    if ("1".equals(info.is_otoscan)) {
                        activity.buyButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.buyButton.setVisibility(View.GONE);
                    }


                    // Set before the pager for this response is built, so it decides the mall tab.
                    try {
                        String showMall = info.school_mall;
                        activity.showMallTab = "1".equals(showMall);
                    } catch (Exception e) {
                    }
                    // Runs only when store_info is non-null, so no pager is built for a response
                    // without store details.
                    activity.setupViewPager(true, activity.storeInfo);

                    if (!TextUtils.isEmpty(info.average_consume)) {
                        String formatString = activity.getString(R.string.text_average_consume_with_pfx);
                        activity.averageConsumeView.setText(String.format(formatString, info.average_consume));
                    }


                    // Guards against both an empty value and the literal text "null" before
                    // parsing the rating. Any other non-numeric text would make Float.parseFloat
                    // throw.
                    if (!TextUtils.isEmpty(info.store_credit) && !"null".equals(info.store_credit)) {
                        activity.ratingStarView.update(Float.parseFloat(info.store_credit));
                    }
                    // Runs whenever store_info is present, whatever evaluate_count holds.
                    String formatString = activity.getString(R.string.text_store_evaluate_count);
                    activity.evaluateCountView.setText(String.format(formatString, info.evaluate_count));
                    activity.vendorAddressView.setText(info.store_address);


                }

            }
        }

        @Override
        protected ActivityListItem parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            // Runs in the handler's parse step. A new ObjectMapper is created for each response,
            // and any parse error is passed to the handler's failure path.
            return new ObjectMapper().readValue(rawJsonData, ActivityListItem.class);
        }
    }
}
