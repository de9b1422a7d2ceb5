/*
 * Shows one goods item and runs the cart panel for its store: a banner of images, price, an HTML
 * detail page in a WebView, store info, hot recommendations, and a cart panel that slides in and
 * out. The activity only draws what the injected presenter hands back through the ShopCartView
 * callbacks, and passes every click on to the presenter. onCreate binds views, registers on
 * EventBus, injects, hands the intent extras to the presenter, then asks it to sync the cart, load
 * the details and prepare sharing. Whether the cart panel is open is kept as a string tag on
 * ll_cart_content. The cart-count helpers read the local shop-user table, filtered by the shopId
 * last passed to updateCart.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import analytics.Analytics;
import android.support.annotation.NonNull;
import app.inject.ActivityDetailsComponent;
import app.mvp.view.ShopCartView;
import app.database.ShopDbHelper;
import app.di.app.ComponentHolder;
import app.event.CartChangedEvent;
import app.event.CartRefreshEvent2;
import app.event.ToggleEvent;
import app.di.AdapterModule;
import app.events.ActivityDetailsPresenter;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodInfo;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.ShopCartEntity;
import com.hk.seldeno.entity.ShopUser;
import com.hk.seldeno.ui.adapter.GoodInfoAdapter;
import com.hk.seldeno.ui.adapter.GoodsCartAdapter;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.dialog.MJSActivityDetailDialogFragment;
import com.hk.seldeno.ui.dialog.MapAppChooserDialog;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.ui.views.LabelView;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.ui.views.WebScrollContainerView;
import com.hk.seldeno.utils.CartCountUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PhoneUtils;
import com.hk.seldeno.utils.ShareUtils;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the activity for runtime-permission handling: callPhone needs CALL_PHONE, and grant
 * results come back through ActivityDetailsPermissionHelper in onRequestPermissionsResult.
 */
@RuntimePermissions
public class ActivityDetailsActivity extends BaseActivity implements GoodsCartAdapter
		.OnCartChangeListener, ShopCartView {
	/**
	 * Intent extra key for the product id. openGoodsDetail stores the goods_id under it as a
	 * string when it opens another copy of this screen.
	 */
	public static String productIdExtra = "productId";

	/**
	 * Filled by initInjector during onCreate. It stays null until then, so no code may use it
	 * before that call.
	 */
	@Inject
	ActivityDetailsPresenter presenter;

	@BindView(R.id.image_banner)
	BannerViewPager<String> imageBanner;
	@BindView(R.id.product_details)
	WebView productDetails;
	@BindView(R.id.scroll_container)
	WebScrollContainerView scrollContainer;
	@BindView(R.id.top_view)
	LinearLayout topView;
	@BindView(R.id.goods_actual_price)
	TextView goodsActualPrice;
	@BindView(R.id.goods_original_price)
	TextView goodsOriginalPrice;
	@BindView(R.id.goods_sale_num)
	TextView goodsSaleNum;
	@BindView(R.id.evaluation_bar)
	LinearLayout evaluationBar;
	@BindView(R.id.evaluation_count)
	TextView evaluationCount;
	@BindView(R.id.evaluation_value)
	TextView evaluationValue;
	@BindView(R.id.rating_bar)
	RatingStarView ratingBar;
	@BindView(R.id.goods_name)
	TextView goodsName;
	@BindView(R.id.view_psbc_head)
	PsbcZebraCrossing view_psbc_head;
	@BindView(R.id.feature_overdue_return)
	TextView featureOverdueReturn;
	@BindView(R.id.feature_restrict_buy)
	TextView featureRestrictBuy;
	@BindView(R.id.feature_area)
	LinearLayout featureArea;
	@BindView(R.id.iv_minus_goods_count)
	ImageView ivMinusGoodsCount;
	@BindView(R.id.tv_goods_count)
	TextView tvGoodsCount;
	@BindView(R.id.iv_add_goods_to_cart)
	ImageView ivAddGoodsToCart;
	@BindView(R.id.btn_favorite)
	ImageView btnFavorite;
	@BindView(R.id.call_vendor)
	LinearLayout callVendor;
	@BindView(R.id.store_title)
	TextView storeTitle;
	@BindView(R.id.pro_vendor_address)
	TextView proVendorAddress;
	@BindView(R.id.item_store_image)
	RoundAngleImageView itemStoreImage;
	@BindView(R.id.item_store_name)
	TextView itemStoreName;
	@BindView(R.id.item_average_consume)
	TextView itemAverageConsume;
	@BindView(R.id.item_store_distance)
	TextView itemStoreDistance;
	@BindView(R.id.wifi_able)
	ImageView wifiAble;
	@BindView(R.id.park_able)
	ImageView parkAble;
	@BindView(R.id.bank_able)
	ImageView bankAble;
	@BindView(R.id.hot_recommend_goods_list)
	ListView hotRecommendGoodsList;
	/**
	 * The empty view inside the hot-recommend header. showGoods shows it when no recommendations
	 * arrive.
	 */
	View hotRecommendEmptyView;
	GoodInfoAdapter hotRecommendAdapter;
	@BindView(R.id.privilege_info_container)
	View privilegeInfoContainer;
	@BindView(R.id.privilege_title)
	TextView privilegeTitle;
	@BindView(R.id.privilege_text)
	TextView privilegeDesc;

	@BindView(R.id.item_discount)
	LabelView itemDiscount;
	@BindView(R.id.item_rating_star)
	RatingStarView itemRatingStar;
	@BindView(R.id.item_evaluate_count)
	TextView itemEvaluateCount;
	@BindView(R.id.location_icon)
	ImageView locationIcon;
	@BindView(R.id.layout_location_icon)
	LinearLayout layoutLocationIcon;

	@BindView(R.id.btn_buy)
	TextView btnBuy;
	@BindView(R.id.clear_cart_all)
	TextView clearcartAll;
	@BindView(R.id.empty_view_root)
	View general_empty_view;
	@BindView(R.id.content_lay)
	LinearLayout content_lay;
	@BindView(R.id.store_info_area)
	LinearLayout storeInfoArea;

	@BindView(R.id.lv_o2o_cart)
	ListView lvO2oCart;
	@BindView(R.id.tv_submit_cart)
	TextView tv_submit_cart;
	@BindView(R.id.tv_oto_coudan)
	TextView tvOtoCoudan;


	@BindView(R.id.tv_empty_cart)
	TextView tvEmptyCart;
	@BindView(R.id.tv_total_money)
	TextView tvTotalMoney;
	@BindView(R.id.tv_pay_money)
	TextView tvPayMoney;
	@BindView(R.id.tv_select_all)
	TextView tvSelectAll;

	@BindView(R.id.view_trans1)
	View otoTopTrans;
	@BindView(R.id.iv_mjs3)
	ImageView ivMjs3;

	@BindView(R.id.iv_cart_ic)
	ImageView iv_cart_ic;
	@BindView(R.id.tv_o2o_cart_num)
	TextView tv_o2o_cart_num;
	@BindView(R.id.ll_cart_content)
	LinearLayout ll_cart_content;

	@BindView(R.id.ll_oto_cart_manjian)
	LinearLayout llOtoCartManjian;
	@BindView(R.id.ll_oto_cart_manzeng)
	LinearLayout llOtoCartManzeng;
	@BindView(R.id.tv_manjian)
	TextView tvManjian;
	@BindView(R.id.tv_manzeng)
	TextView tvManzeng;
	@BindView(R.id.tv_top_oto)
	TextView tvTopOto;
	@BindView(R.id.tv_then_oto)
	TextView tvThenOto;
	@BindView(R.id.tv_discount_money)
	TextView tvDiscountMoney;

	/**
	 * The goods string from the last CartChangedEvent.
	 */
	private String vendorName;

	private GoodsCartAdapter goodsCartAdapter;
	/**
	 * Holds the count carried by the last CartChangedEvent. That count is passed straight to
	 * updateCartCount.
	 */
	private int cartShopId;
	/**
	 * Reloaded from the database by getCartGoodsParam and getCartGoodsCount each time they run.
	 */
	private List<ShopUser> shopUsers;
	/**
	 * The store id set by updateCart and used to filter the database rows by store. It is 0 until
	 * the presenter first calls updateCart.
	 */
	private int shopId;

	private com.bigkoo.alertview.AlertView alertDialog;


	/**
	 * The translationY that hideCartAnimated moves the cart panel to. 0 is the open position.
	 */
	int cartHiddenOffset;

	/**
	 * The order matters. Views are bound before anything touches them. EventBus is registered
	 * before the presenter starts work, so events from here on are delivered. The presenter is
	 * injected and given its arguments before initViews, and the views are ready before the load
	 * calls reply through the view callbacks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_details);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		initInjector();
		presenter.loadArguments(getIntent().getExtras());
		initViews();
		presenter.syncCartToServer();
		presenter.loadGoodsDetail();
		presenter.shareGoods();
	}

	/**
	 * Logs an analytics event on each resume and lets the presenter resume any action it left
	 * pending.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onEvent(this, "umAcountActivityDetails");
		presenter.resumePendingAction();
	}

	/**
	 * Pairs with the register in onCreate. Without it EventBus would keep a reference to the
	 * destroyed activity and keep calling its handlers.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Hands the grant results to the permission helper. The helper then runs callPhone on a grant
	 * or onCallPhonePermissionGranted on a denial.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		ActivityDetailsPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Builds the component from the app-wide component plus an AdapterModule that receives this
	 * activity as the ShopCartView, then injects the presenter field.
	 */
	void initInjector() {
		ActivityDetailsComponent.builder()
				.appComponent(ComponentHolder.getComponent())
				.adapterModule(new AdapterModule((ShopCartView) this))
				.build()
				.inject(this);
	}

	/**
	 * The content is INVISIBLE at first and stays hidden until the presenter calls clearCart
	 * (shows it) or showEditMode (swaps in the empty view).
	 */
	void initViews() {
		content_lay.setVisibility(View.INVISIBLE);
		imageBanner.setAspectRatio(0.6f);
		imageBanner.setItemListener(new ActivityDetailsBannerListener(this));

		productDetails.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		productDetails.getSettings().setJavaScriptEnabled(true);
		productDetails.getSettings().setSupportZoom(true);
		productDetails.getSettings().setDomStorageEnabled(true);
		productDetails.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		productDetails.requestFocus();
		// TEXT_AUTOSIZING exists only from KitKat on. Older devices fall back to the NORMAL
		// layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			productDetails.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		} else {
			productDetails.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		}
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing links
		// to an outside browser.
		productDetails.setWebViewClient(new WebViewClient());

		// Sets the plain, un-favorited heart as the starting icon.
		setSelectAllVisible(false);

		// The empty view lives in a list header, so it stays on screen even when the adapter has
		// no rows. The header also shifts click positions; see onHotRecommendGoodsClicked.
		View hotRecommendHeadView = LayoutInflater.from(this).inflate(R.layout
				.header_goods_detail_hot_recommend, hotRecommendGoodsList, false);
		hotRecommendEmptyView = findView(hotRecommendHeadView, R.id.empty_view);
		TextView emptyText = (TextView) findView(hotRecommendHeadView, R.id.empty_text);
		emptyText.setText(R.string.prompt_no_recommend_data);
		hotRecommendGoodsList.addHeaderView(hotRecommendHeadView);
		hotRecommendAdapter = new GoodInfoAdapter();
		hotRecommendGoodsList.setAdapter(hotRecommendAdapter);

		// The same view as otoTopTrans. hideCartAnimated hides it whenever the panel closes.
		topTransparentView = findViewById(R.id.view_trans1);
		// Posted so it runs only after ll_cart_content has been laid out.
		ll_cart_content.post(new ActivityDetailsCartHeightRunnable(this));

	}

	View topTransparentView;

	/**
	 * Removes the selected items before syncing, so the sync sends the cart without them.
	 */
	public void onEventMainThread(CartRefreshEvent2 event) {
		presenter.removeSelectedItems();
		presenter.syncCartToServer();
	}

	//  接收购物车信息的变化事件
	public void onEventMainThread(CartChangedEvent event) {
		// Copies the event data into fields and refreshes the badge. A reload flag asks for a full
		// sync; otherwise only the coupon calculation is redone, using the event's goods string.
		vendorName = event.goods;

		cartShopId = event.count;
		updateCartCount(cartShopId);
		if (event.reload)
			presenter.syncCartToServer();
		else presenter.submitCoupon(event.goods);
	}

	/**
	 * Switches the cart bar between its active and greyed-out looks. The active look also asks for
	 * a coupon calculation with the goods list of the current store. The off look leaves the cart
	 * icon's enabled state and the badge as they were.
	 */
	public void onEventMainThread(ToggleEvent event) {
		boolean on = event.on;
		if (on) {
			tvTotalMoney.setVisibility(View.VISIBLE);
			tvPayMoney.setVisibility(View.VISIBLE);
			tvEmptyCart.setVisibility(View.GONE);
			tv_o2o_cart_num.setVisibility(View.VISIBLE);
			tv_submit_cart.setBackgroundColor(Color.parseColor("#ff4946"));
			tv_submit_cart.setTextColor(Color.parseColor("#ffffff"));
			iv_cart_ic.setEnabled(true);
			iv_cart_ic.setImageResource(R.drawable.oto_not_empty_cart);
			tv_submit_cart.setEnabled(true);
			presenter.submitCoupon(getCartGoodsParam());
		} else {
			llOtoCartManjian.setVisibility(View.GONE);
			llOtoCartManzeng.setVisibility(View.GONE);
			tvTotalMoney.setVisibility(View.GONE);
			tvPayMoney.setVisibility(View.GONE);
			tvDiscountMoney.setVisibility(View.GONE);
			tvEmptyCart.setVisibility(View.VISIBLE);
			tv_o2o_cart_num.setVisibility(View.VISIBLE);
			tv_submit_cart.setBackgroundColor(Color.parseColor("#555555"));
			iv_cart_ic.setImageResource(R.drawable.oto_empty_cart);
			tv_submit_cart.setTextColor(Color.parseColor("#aaaaaa"));
			tvEmptyCart.setText(R.string.oto_total_money_empty);
			tv_submit_cart.setEnabled(false);
		}
	}

	/**
	 * Builds a comma-separated list of goodsId_goodsNum pairs for the rows whose shopId matches
	 * the current store. For example, rows (12, 2) and (7, 1) give "12_2,7_1,", and the trailing
	 * comma is cut to give "12_2,7_1". With no matching rows it returns "".
	 */
	private String getCartGoodsParam() {
		StringBuffer stringBuffer = new StringBuffer("");
		ShopDbHelper dbHelper = ShopDbHelper.getInstance();
		try {
			shopUsers = dbHelper.getShopUserDao().queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (!shopUsers.isEmpty() && shopUsers.size() > 0) {
			for (int i = 0; i < shopUsers.size(); i++) {
				// The stored shopId is a string, so the int field is turned into a string before
				// comparing.
				if (shopUsers.get(i).getShopId().equals("" + shopId)) {
					Debug.li(getLogTag(), "shopUser.size = " + shopUsers.size());
					stringBuffer.append(shopUsers.get(i).getGoodsId()).append("_").append(shopUsers.get(i).getGoodsNum()).
							append(",");
				}
			}
		}


		return stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
	}

	/**
	 * Has three branches. A positive count shows the badge and the non-empty state. Zero shows the
	 * empty state and the cart-empty text. A negative count greys the submit button but keeps the
	 * cart icon enabled, and sets the badge to the sum from getCartGoodsCount.
	 */
	final void updateCartCount(int cartShopId) {
		if (cartShopId > 0) {
			tv_o2o_cart_num.setVisibility(View.VISIBLE);
			tv_o2o_cart_num.setText("" + cartShopId);
			setCartEmptyState(false);
		} else if (cartShopId == 0) {
			setCartEmptyState(true);
			tv_o2o_cart_num.setVisibility(View.GONE);
			tvEmptyCart.setText(R.string.oto_cart_empty);
		} else {
			llOtoCartManjian.setVisibility(View.GONE);
			llOtoCartManzeng.setVisibility(View.GONE);
			tvTotalMoney.setVisibility(View.GONE);
			tvPayMoney.setVisibility(View.GONE);
			tvDiscountMoney.setVisibility(View.GONE);
			tvEmptyCart.setVisibility(View.VISIBLE);
			tvEmptyCart.setText(R.string.oto_total_money_empty);
			tv_submit_cart.setEnabled(false);
			tv_submit_cart.setBackgroundColor(Color.parseColor("#555555"));
			iv_cart_ic.setImageResource(R.drawable.oto_empty_cart);
			tv_o2o_cart_num.setVisibility(View.VISIBLE);
			tv_o2o_cart_num.setText("" + (getCartGoodsCount()));
			iv_cart_ic.setEnabled(true);
		}
	}

	/**
	 * Adds up CartCountUtils.getGoodsNum for every row of the current store. For example, if it
	 * returns 2 and 3 for two matching rows, the result is 5. With no rows it returns 0.
	 */
	private int getCartGoodsCount() {
		int goodsNumCount = 0;
		ShopDbHelper dbHelper = ShopDbHelper.getInstance();
		try {
			shopUsers = dbHelper.getShopUserDao().queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (!shopUsers.isEmpty() && shopUsers.size() > 0) {
			for (int i = 0; i < shopUsers.size(); i++) {
				if (shopUsers.get(i).getShopId().equals("" + shopId))
					goodsNumCount += CartCountUtils.getGoodsNum("" + shopId, shopUsers.get(i).getGoodsId());
			}
		}
		return goodsNumCount;
	}

	/**
	 * Opens a new copy of this screen for the chosen item, with goods_id passed as a string.
	 */
	private void openGoodsDetail(GoodInfo product) {
		startActivity(new Intent(this, ActivityDetailsActivity.class)
				.putExtra(productIdExtra, product.goods_id + ""));
	}

	/**
	 * Runs only after the permission helper has confirmed the CALL_PHONE grant.
	 */
	@NeedsPermission(Manifest.permission.CALL_PHONE)
	public void callPhone(String phone) {
		PhoneUtils.call(this, phone);
	}

	/**
	 * Despite its name, this runs when CALL_PHONE is denied. It falls back to the presenter's
	 * messageStore.
	 */
	@permissions.dispatcher.OnPermissionDenied(value = Manifest.permission.CALL_PHONE)
	public void onCallPhonePermissionGranted() {
		presenter.messageStore();
	}

	/**
	 * ListView positions count the header rows. Positions below the header count are headers and
	 * are ignored. For example, with one header, position 3 maps to adapter item 2.
	 */
	@OnItemClick(R.id.hot_recommend_goods_list)
	void onHotRecommendGoodsClicked(int position) {
		int headerViewsCount = hotRecommendGoodsList.getHeaderViewsCount();
		if (position >= headerViewsCount) {
			openGoodsDetail(hotRecommendAdapter.getGoodInfo(position - headerViewsCount));
		}
	}

	@OnClick(R.id.tv_oto_coudan)
	void goToCoudan() {
		presenter.openCoupons();
	}

	/**
	 * Opens the store page for shopId, passed as a string, with FLAG_ACTIVITY_NEW_TASK. showCount
	 * opens the same page without that flag.
	 */
	@Override
	public void setSelectedCount(int shopId) {
		Intent detailsIntent = new Intent(this, ShopDetailsActivity.class);
		detailsIntent.putExtra(ShopDetailsActivity.STORE_ID_KEY, shopId + "");
		detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(detailsIntent);
	}

	@OnClick(R.id.iv_mjs3)
	void showMJSDialogFragment() {
		presenter.showActivities();
	}

	/**
	 * false asks the presenter for the pre-sell purchase. The presenter answers through
	 * updateItem.
	 */
	@OnClick(R.id.btn_buy)
	void goToPreSellPayPage() {
		presenter.buyGoods(false);
	}

	/**
	 * true asks the presenter for the face-to-face payment. This also ends in updateItem.
	 */
	@OnClick(R.id.btn_face_pay)
	void goToFaceToFacePayPage() {
		presenter.buyGoods(true);
	}


	@OnClick(R.id.call_vendor)
	void callVendor() {
		presenter.callStore();
	}


	@OnClick(R.id.pro_vendor_address)
	void clickAddress() {
		presenter.openStoreMap();
	}

	/**
	 * Tapping the transparent overlay closes the cart almost at once, with a 1 ms animation.
	 */
	@OnClick(R.id.view_trans1)
	void hideCart() {
		hideCartAnimated(1);
	}

	@OnClick(R.id.iv_add_goods_to_cart)
	void addGoodsToCart() {
		presenter.addCurrentGoodsToCart();
	}

	@OnClick(R.id.iv_minus_goods_count)
	void minusGoodsToCart() {
		presenter.decreaseCurrentGoodsCount();
	}

	@OnClick(R.id.tv_select_all)
	void selectAll() {
		presenter.toggleSelectAll();
	}

	@OnClick(R.id.clear_cart_all)
	void clearCartAll() {
		showClearCartDialog();
	}

	/**
	 * Finds the dialog by the "DIALOG" tag that both confirm dialogs use. It does nothing if no
	 * such fragment exists or the fragment is not a DialogFragment.
	 */
	public void dismissDialog() {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("DIALOG");
		if (fragment instanceof DialogFragment) {
			((DialogFragment) fragment).dismiss();
		}
	}

	/**
	 * Asks before clearing the whole cart. Only the OK button runs ActivityDetailsDialogListener;
	 * cancel just closes the dialog.
	 */
	private void showClearCartDialog() {
		new CommonDialog.Builder()
				.setShowTitle(true)
				.setTitle(R.string.dialog_title_confirm_delete_cart)
				.setMessage(R.string.dialog_msg_confirm_delete_cart)
				.setLeftText(R.string.cancel)
				.setRightText(R.string.btn_ok)
				.setRightListener(new ActivityDetailsDialogListener(this))
				.create()
				.show(getSupportFragmentManager(), "DIALOG");
	}

	@OnClick(R.id.evaluation_bar)
	void goToCommentListPageIfNeed() {
		presenter.openEvaluations();
	}

	@OnClick(R.id.btn_favorite)
	void collectThisProductOrCancelIt() {
		presenter.toggleFavorite();
	}

	@OnClick(R.id.store_info_area)
	void goToStoreDetailPage() {
		presenter.openStore();
	}

	@OnClick(R.id.ivShare)
	void showShareWindow() {
		presenter.shareGoodsInfo();
	}

	/**
	 * Closes the cart panel before the presenter handles the submit.
	 */
	@OnClick(R.id.tv_submit_cart)
	void goToSubmit() {
		hideCartAnimated(500);
		presenter.goToSubmit(this);
	}

	/**
	 * Reads the tag that showCartAnimated and hideCartAnimated write. "VISIBLE" means the panel is
	 * open, so a tap closes it over 500 ms; any other tag opens it.
	 */
	@OnClick(R.id.iv_cart_ic)
	void showCart() {
		boolean isVisible = ((String) ll_cart_content.getTag()).equals("VISIBLE") ? true : false;
		if (isVisible) {
			hideCartAnimated(500);
		} else {
			showCartAnimated();
			ll_cart_content.setEnabled(true);
		}
	}

	/**
	 * Remembers shopId for the database filters and builds a fresh adapter for each cart. This
	 * activity serves as the adapter's OnCartChangeListener, so item deletions come back through
	 * onCartChanged.
	 */
	@Override
	public void updateCart(ShopCartEntity entity, int shopId) {
		this.shopId = shopId;
		goodsCartAdapter = new GoodsCartAdapter(this, entity, presenter);
		goodsCartAdapter.setStoreId(shopId);
		lvO2oCart.setAdapter(goodsCartAdapter);
	}

	/**
	 * A null entity leaves the bar as it was. The top and then lines each appear only when their
	 * part of the data exists. The discount line appears only when reduce is positive.
	 */
	@Override
	public void showCart(ShopCartEntity entity) {
		if (entity != null) {
			if (entity.data.top != null) {
				tvManjian.setText(entity.data.top.mj_desc);
				tvTopOto.setText(entity.data.top.mj_type);
				llOtoCartManjian.setVisibility(View.VISIBLE);
			} else {
				llOtoCartManjian.setVisibility(View.GONE);
			}
			if (entity.data.then != null) {
				tvManzeng.setText(entity.data.then.mj_desc);
				tvThenOto.setText(entity.data.then.mj_type);
				llOtoCartManzeng.setVisibility(View.VISIBLE);
			} else {
				llOtoCartManzeng.setVisibility(View.GONE);
			}
			//  实际付款
			tvPayMoney.setText("¥" + entity.data.money);
			tvTotalMoney.setText("总额:" + entity.data.old_money);
			//  显示优惠金额
			if (entity.data.reduce > 0) {
				tvDiscountMoney.setText("立减:" + entity.data.reduce);
				tvDiscountMoney.setVisibility(View.VISIBLE);
			} else {
				tvDiscountMoney.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the minus button and the item count only while this item has a count of at least 1.
	 */
	@Override
	public void setCartCount(int count) {
		if (count > 0) {
			tvGoodsCount.setText(count + "");	//  显示商品个数
			ivMinusGoodsCount.setVisibility(View.VISIBLE);
			tvGoodsCount.setVisibility(View.VISIBLE);
		} else {
			ivMinusGoodsCount.setVisibility(View.GONE);
			tvGoodsCount.setVisibility(View.GONE);
		}
	}

	/**
	 * Lets BaseActivity's loginThenStart decide how to open the target.
	 */
	@Override
	public void navigateTo(Class cls, Bundle bundle) {
		loginThenStart(cls, bundle);
	}

	@Override
	public void showEmpty() {
		setCartEmptyState(true);
	}

	/**
	 * Closes the cart at once and hides this item's count controls.
	 */
	@Override
	public void hideProgress() {
		hideCartAnimated(1);
		ivMinusGoodsCount.setVisibility(View.GONE);
		tvGoodsCount.setVisibility(View.GONE);
	}

	/**
	 * The same as the first two branches of updateCartCount: a positive count shows the badge and
	 * the filled state, anything else shows the empty state.
	 */
	@Override
	public void setSortOrder(int count) {
		if (count > 0) {
			tv_o2o_cart_num.setVisibility(View.VISIBLE);
			tv_o2o_cart_num.setText("" + count);
			setCartEmptyState(false);
		} else {
			tv_o2o_cart_num.setVisibility(View.GONE);
			setCartEmptyState(true);
		}
	}

	/**
	 * The empty state also disables the cart icon, so a tap cannot open an empty panel, and it
	 * hides this item's minus and count. The non-empty state does not show those again;
	 * setCartCount does that.
	 */
	private void setCartEmptyState(boolean empty) {
		if (empty) {
			tvTotalMoney.setVisibility(View.GONE);
			tvPayMoney.setVisibility(View.GONE);
			tvDiscountMoney.setVisibility(View.GONE);
			tvEmptyCart.setVisibility(View.VISIBLE);
			tv_submit_cart.setBackgroundColor(Color.parseColor("#555555"));
			tv_submit_cart.setTextColor(Color.parseColor("#aaaaaa"));
			iv_cart_ic.setImageResource(R.drawable.oto_empty_cart);
			iv_cart_ic.setEnabled(false);
			tv_o2o_cart_num.setVisibility(View.GONE);
			tv_submit_cart.setEnabled(false);
			ivMinusGoodsCount.setVisibility(View.GONE);
			tvGoodsCount.setVisibility(View.GONE);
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


	@Override
	public void showMessage(String detail) {
		// The text passed in is loaded as a URL in the detail WebView.
		productDetails.loadUrl(detail);
	}

	/**
	 * Switches only the favorite heart, between its highlighted and plain icons.
	 */
	@Override
	public void setSelectAllVisible(boolean visible) {
		btnFavorite.setImageResource(visible ? R.drawable.heart_favorite_hl
				: R.drawable.heart_favorite);
	}

	/**
	 * Shows the follow-success or follow-cancelled toast, depending on the flag.
	 */
	@Override
	public void setShipping(boolean ship) {
		CustomToast.showTextFromRes(ship ? R.string.add_follow_success : R.string.cancel_follow_success);
	}

	/**
	 * Asks for confirmation before calling. CallConfirmListener receives the number to dial.
	 */
	@Override
	public void showStoreName(String store_mobile) {
		PhoneUtils.showCallDialog(this, store_mobile,
				new CallConfirmListener(this, store_mobile));
	}

	@Override
	public void showPrompt(String store_mobile) {
		PhoneUtils.openDialer(this, store_mobile);
	}

	@Override
	public void showDiscount(String name, String desc, String img_url, String h5_url) {
		ShareUtils.share(this, name, desc, img_url, h5_url);
	}

	/**
	 * Opens OToOPayActivity with the goods id, price, payment mode, store id and full GoodInfo as
	 * extras. These are the keys that activity receives.
	 */
	@Override
	public void updateItem(int goodsId, int shopId, float actualPrice, boolean is_face_to_face_pay, GoodInfo goodinfo) {
		Intent intent = new Intent(this, OToOPayActivity.class);
		intent.putExtra("goods_id", goodsId);
		intent.putExtra("money", actualPrice);
		intent.putExtra("is_face_to_face_pay", is_face_to_face_pay);
		intent.putExtra("store_id", shopId);
		intent.putExtra("EXTRA_GOODS_INFO", goodinfo);
		startActivity(intent);
	}

	@Override
	public void showCount(int shopId) {
		startActivity(new Intent(this, ShopDetailsActivity.class)
				.putExtra(ShopDetailsActivity.STORE_ID_KEY, shopId + ""));
	}

	/**
	 * Opens the full comment list. goods_id is passed as a string, and the float goes in under the
	 * star-rating key.
	 */
	@Override
	public void showItemPrice(int goods_id, float actualPrice) {

		startActivity(new Intent(this, LocalAllCommentsListActivity.class)
				.putExtra("goods_id", goods_id + "")
				.putExtra("EXTRA_KEY_EVALUATION_GOOD_STAR", actualPrice));
	}

	@Override
	public void refresh() {
		CustomToast.showTextFromRes(R.string.post_detail_no_comments);
	}

	@Override
	public void showTags(List<String> tags) {
		imageBanner.replaceItems(tags);
	}

	/**
	 * A price of 0 shows the negotiation text instead of an amount. The original price is drawn
	 * only when it is positive and differs from the actual price; otherwise that view keeps its
	 * earlier text.
	 */
	@Override
	public void showAmounts(float actualPrice,float originalPrice) {
		if (actualPrice==0) {
			goodsActualPrice.setText(getResources().getString(R.string.negotiation));
		} else {
			goodsActualPrice.setText(getResources().getString(R.string.money_format, ImageUtils.formatPrice(actualPrice)));
		}
		if (originalPrice > 0 && actualPrice!=originalPrice) {
			// setFlags replaces the whole flag set, so after these calls the paint is struck
			// through and anti-aliased.
			goodsOriginalPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			goodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			goodsOriginalPrice.getPaint().setAntiAlias(true);
			goodsOriginalPrice.setText(getString(R.string.money_format, ImageUtils.formatPrice(originalPrice)));
		}
	}

	/**
	 * The sold count shows only when it is positive. The score is shown with one decimal and also
	 * drives the rating bar. The restricted-buy tag is hidden when isDelivery is 0.
	 */
	@Override
	public void showGoodsSpec(String desc, int soldCount, int commentCount, float score, int isDelivery) {
		if (soldCount > 0) {
			goodsSaleNum.setText(getResources().getString(R.string.has_sold_xx, soldCount + ""));
		}
		evaluationCount.setText(getResources().getString(R.string.comment_num, commentCount + ""));
		evaluationValue.setText(getResources().getString(R.string.xx_score, ImageUtils.formatDecimal(score, 1)));
		ratingBar.setScore(score);
		featureRestrictBuy.setVisibility(isDelivery == 0 ? View.GONE : View.VISIBLE);
		featureOverdueReturn.setVisibility(View.VISIBLE);
	}

	@Override
	public void setCheckState(String str, boolean mjs, boolean pointsMall) {
		//  根据满减添加满减小标签
		if (mjs) {
			//  获取商品名称
			String goods_name = str;
			//  最大显示字符数
			int MAX_LIMIT = 36;
			// Names longer than 36 characters are cut to 36 plus "...". For example, a
			// 40-character name becomes 39 characters.
			if (goods_name.length() > MAX_LIMIT) {
				goods_name = goods_name.substring(0, MAX_LIMIT) + "...";
			}
			//  满减活动字符串
			String mjsTag = getString(R.string.msj_shop_flag);
			SpannableStringBuilder builder = new SpannableStringBuilder(goods_name + mjsTag);
			TextAppearanceSpan span = new TextAppearanceSpan(this, R.style.ShopMJSFlag);
			// The style span starts right after the name and ends one character before the end of
			// the tag text.
			builder.setSpan(span, goods_name.length(), goods_name.length() + mjsTag.length() - 1,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

			// The points-mall flag adds the icon in front of the name whether or not the tag was
			// added.
			if (pointsMall) {
				ImageUtils.setTextWithIcon(this, goodsName, builder, R.drawable.icon_psbc);
			} else {
				goodsName.setText(builder);
			}

		} else {
			if (pointsMall) {
				//  积分商城标志
				ImageUtils.setTextWithIcon(this, goodsName, str, R.drawable.icon_psbc);
			} else {
				goodsName.setText(str);
			}
		}

		//  显示或隐藏积分商城导航栏
		if (pointsMall) {
			view_psbc_head.setVisibility(View.VISIBLE);
		} else {
			view_psbc_head.setVisibility(View.GONE);
		}

		getSharedPreferences("gps_info", Context.MODE_PRIVATE);
	}

	/**
	 * The average spend shows only when it is positive, with one decimal; for example, 12.34
	 * becomes "12.3". The distance comes from parsing shopLatlong as a long, with 0 as the
	 * default. The logo is loaded only when a URL is given, with default_label as the placeholder.
	 */
	@Override
	public void showGoodsPrice(String shopName, String shopAddress, float perPrice, String shopLatlong,String logoUrl) {
		storeTitle.setText(shopName);
		itemStoreName.setText(shopName);
		proVendorAddress.setText(shopAddress);
		if (perPrice >0) {
			String price=String.format("%.1f", perPrice);
			itemAverageConsume.setText(getResources().getString(R.string.store_item_average_consume,price));
			itemAverageConsume.setVisibility(View.VISIBLE);
		} else itemAverageConsume.setVisibility(View.GONE);

		itemStoreDistance.setText(ImageUtils.formatDistance(ImageUtils.parseLong(shopLatlong, 0L)));
		if (!TextUtils.isEmpty(logoUrl)) {
			ImageUtils.loadImage(this,logoUrl,itemStoreImage,R.drawable.default_label);
		}
	}

	/**
	 * Uses GONE. setAllChecked uses INVISIBLE when no feature is set, which keeps the area's
	 * space.
	 */
	@Override
	public void setVisible(boolean visible) {
		featureArea.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setAllChecked(boolean parking, boolean wifi, boolean pay) {
		wifiAble.setVisibility(wifi ? View.VISIBLE : View.GONE);
		parkAble.setVisibility(parking ? View.VISIBLE : View.GONE);
		bankAble.setVisibility(pay ? View.VISIBLE : View.GONE);
		featureArea.setVisibility(wifi || parking || pay ? View.VISIBLE : View.INVISIBLE);

	}

	/**
	 * Adds to any goods the adapter already holds; it does not replace them. A null or empty list
	 * shows the header's empty view instead.
	 */
	@Override
	public void showGoods(List<GoodInfo> goodInfos) {
		if (goodInfos == null || goodInfos.isEmpty()) {
			hotRecommendEmptyView.setVisibility(View.VISIBLE);
		} else {
			hotRecommendEmptyView.setVisibility(View.GONE);
			hotRecommendAdapter.addGoods(goodInfos);
		}
	}

	/**
	 * Shows the prompt in the privilege area and leaves its title as it was.
	 */
	@Override
	public void showErrorMsg(String prompt) {
		privilegeInfoContainer.setVisibility(View.VISIBLE);
		privilegeDesc.setText(prompt);
	}

	@Override
	public void showCouponText(String title, String desc) {
		privilegeInfoContainer.setVisibility(View.VISIBLE);
		privilegeTitle.setText(title);
		privilegeDesc.setText(desc);
	}

	@Override
	public void showActivities(List<MjsActivity> activities) {
		new MJSActivityDetailDialogFragment.Builder()
				.setActivities(activities)
				.build()
				.show(getSupportFragmentManager(), "MJSActivityDetailDialogFragment");

	}

	/**
	 * The discount label shows only for values above 0 and below 10. For example, 8.5 shows it,
	 * and 0 or 10 hides it. The text is set in both cases.
	 */
	@Override
	public void showTotal(float number) {
		if (number < 10 && number > 0) {
			itemDiscount.setVisibility(View.VISIBLE);
		} else {
			itemDiscount.setVisibility(View.GONE);
		}
		itemDiscount.setLabelText(getResources().getString(R.string.store_item_discount, String.valueOf(number)));
	}

	@Override
	public void showPromotion(String evaluate, String count) {
		// evaluate must be a numeric string; Float.parseFloat throws on anything else, including
		// null.
		itemRatingStar.setScore(Float.parseFloat(evaluate));
		itemEvaluateCount.setText(getString(R.string.vendor_has_xx_comment, "" + count));
	}

	/**
	 * Counts the installed apps that can open a geo: URI. With none it shows a toast. With exactly
	 * one it launches navigation in that app's package. With several it opens the chooser dialog.
	 */
	@Override
	public void showLocation(double latitude, double longitude, String name, int type) {
		PackageManager pm = getPackageManager();
		Intent intentTest = new Intent(Intent.ACTION_VIEW);
		intentTest.setData(Uri.parse("geo:0,0"));
		List<ResolveInfo> resolves = pm.queryIntentActivities(intentTest,
				PackageManager.MATCH_DEFAULT_ONLY);
		if (resolves == null || resolves.isEmpty()) {
			CustomToast.makeText(this, getString(R.string.no_any_map_app_installed), Toast
					.LENGTH_SHORT)
					.show();
		} else if (resolves.size() == 1) {
			ResolveInfo resolveInfo = resolves.get(0);
			String pkg = resolveInfo.activityInfo.packageName.toString();
			MapAppChooserDialog.launchMapNavigation(this, pkg, latitude, longitude, name, type);
		} else {
			MapAppChooserDialog dialog = MapAppChooserDialog.newInstance(latitude, longitude, name, type);
			dialog.show(getSupportFragmentManager(), dialog.getDialogTag());
		}
	}

	/**
	 * Shows the content hidden in initViews and removes the empty view. showEditMode does the
	 * reverse.
	 */
	@Override
	public void clearCart() {
		content_lay.setVisibility(View.VISIBLE);
		general_empty_view.setVisibility(View.GONE);
	}

	@Override
	public void showEditMode() {
		content_lay.setVisibility(View.GONE);
		general_empty_view.setVisibility(View.VISIBLE);
	}

	/**
	 * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from its
	 * minimum size first. The unchecked state also hides the badge.
	 */
	@Override
	public void setEditMode(boolean mode) {
		Drawable selectedImg = null;
		if (!mode) {
			selectedImg = getResources().getDrawable(R.drawable.app_img_checkbox);
			tv_o2o_cart_num.setVisibility(View.GONE);
		} else {
			selectedImg = getResources().getDrawable(R.drawable.app_img_checkbox_selected);
			tv_o2o_cart_num.setVisibility(View.VISIBLE);
		}
		selectedImg.setBounds(0, 0, selectedImg.getMinimumWidth(), selectedImg.getMinimumHeight());
		tvSelectAll.setCompoundDrawables(selectedImg, null, null, null);
	}

	/**
	 * Only redraws the adapter, and only once updateCart has created it.
	 */
	@Override
	public void hideEditMode() {
		if (goodsCartAdapter != null) {
			goodsCartAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The tag is set before the animation starts, so a quick second tap on the cart icon closes
	 * the panel. The animation moves the panel to translationY 0 using the animator's default
	 * duration.
	 */
	private void showCartAnimated() {
		ll_cart_content.setTag("VISIBLE");
		ObjectAnimator transplantation = ObjectAnimator.ofFloat(ll_cart_content, "translationY", 0);
		transplantation.addListener(new ActivityFadeInListener(this));
		transplantation.setInterpolator(new AccelerateDecelerateInterpolator());
		transplantation.start();
	}

	/**
	 * The tag and the overlay change at once; only the panel's slide to cartHiddenOffset takes the
	 * given duration.
	 */
	final void hideCartAnimated(int duration) {
		ll_cart_content.setTag("GONE");
		topTransparentView.setVisibility(View.INVISIBLE);
		ObjectAnimator transplantation = ObjectAnimator.ofFloat(ll_cart_content, "translationY", cartHiddenOffset);
		transplantation.setDuration(duration);
		transplantation.setInterpolator(new AccelerateDecelerateInterpolator());
		transplantation.start();
	}

	/**
	 * Called by the cart adapter when an item is to be removed. It asks first, and only OK runs
	 * ActivityItemRemoveListener for goodsId. The "DIALOG" tag lets dismissDialog find this dialog
	 * too.
	 */
	@Override
	public void onCartChanged(int goodsId) {
		new CommonDialog.Builder()
				.setShowTitle(true)
				.setTitle(R.string.dialog_title_confirm_delete_goods)
				.setMessage(R.string.dialog_msg_confirm_delete_goods_cart)
				.setLeftText(R.string.cancel)
				.setRightText(R.string.btn_ok)
				.setRightListener(new ActivityItemRemoveListener(this, goodsId))
				.create()
				.show(getSupportFragmentManager(), "DIALOG");
	}




}
