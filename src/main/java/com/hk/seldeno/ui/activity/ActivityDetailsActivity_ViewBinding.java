/*
 * Binds the detail screen's views to fields of an ActivityDetailsActivity and routes their taps to
 * its methods. The constructor looks up each view by id through the given Finder and stores it on
 * the target. For a clickable view it also keeps the view in a private field and attaches a
 * listener that calls one target method; that method takes no arguments, except for the
 * recommendation list, which passes the tapped position. unbind() may run only once after
 * construction: it nulls the target fields it set, detaches the listeners it attached and then
 * drops the target, so this object no longer holds the activity or its views.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.BannerViewPager;
import com.hk.seldeno.ui.views.LabelView;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.ui.views.WebScrollContainerView;

/**
 * T may be ActivityDetailsActivity or a subclass, so one binding serves both; every target field
 * written here must be visible from this package and of a type the castView and AsType calls
 * accept.
 */
public class ActivityDetailsActivity_ViewBinding<T extends ActivityDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and read by every listener and by unbind(); unbind() sets it to null
   * last, and a null value is how it detects that the bindings were already cleared.
   */
  protected T target;

  // Views holding listeners, released again in unbind()
  private View viewBtnFavorite;

  private View viewEvaluationBar;

  private View viewStoreInfoArea;

  private View viewLayoutLocationIcon;

  private View viewCallVendor;

  /**
   * Holds the recommendation list, which gets an item-click listener rather than a click listener,
   * so unbind() has to clear it through AdapterView.
   */
  private View viewHotRecommendGoodsList;

  private View viewBtnBuy;

  private View viewPrivilegeInfoContainer;

  private View viewSubmitCart;

  private View viewCartIcon;

  private View viewSelectAll;

  private View viewClearCartAll;

  private View viewAddGoodsToCart;

  private View viewMinusGoodsCount;

  /**
   * Holds the view_trans1 view, whose tap hides the cart.
   */
  private View viewTopTrans;

  private View viewOtoCoudan;

  private View viewBtnPresell;

  private View viewBtnShare;

  /**
   * Runs every lookup in order against source. All lookups are required: if the layout lacks an
   * id, or a view has another class, ButterKnife throws an IllegalStateException quoting the
   * description string. The binding then stops part-way, with earlier fields already set and
   * earlier listeners already attached.
   */
  public ActivityDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local serves each view that needs both a field and a listener. findRequiredView fetches
    // it untyped and castView narrows it for the field. The untyped reference then goes to the
    // private field and gets the listener.
    View view;
    // The description names both the field and the method, so an error message points at whichever
    // binding needs this id.
    view = finder.findRequiredView(source, R.id.btn_favorite, "field 'btnFavorite' and method 'collectThisProductOrCancelIt'");
    target.btnFavorite = finder.castView(view, R.id.btn_favorite, "field 'btnFavorite'", ImageView.class);
    viewBtnFavorite = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any of its listeners until
    // the main thread has run a re-enable post, so a double tap calls collectThisProductOrCancelIt
    // only once; the same holds for every click listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.collectThisProductOrCancelIt();
      }
    });
    // Views that need only a field use findRequiredViewAsType, which finds and casts in one step
    // and keeps no separate reference, since nothing has to be detached from them later.
    target.imageBanner = finder.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", BannerViewPager.class);
    target.goodsName = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.storeTitle = finder.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.goodsActualPrice = finder.findRequiredViewAsType(source, R.id.goods_actual_price, "field 'goodsActualPrice'", TextView.class);
    target.goodsOriginalPrice = finder.findRequiredViewAsType(source, R.id.goods_original_price, "field 'goodsOriginalPrice'", TextView.class);
    target.goodsSaleNum = finder.findRequiredViewAsType(source, R.id.goods_sale_num, "field 'goodsSaleNum'", TextView.class);
    target.featureOverdueReturn = finder.findRequiredViewAsType(source, R.id.feature_overdue_return, "field 'featureOverdueReturn'", TextView.class);
    target.featureRestrictBuy = finder.findRequiredViewAsType(source, R.id.feature_restrict_buy, "field 'featureRestrictBuy'", TextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingStarView.class);
    target.evaluationValue = finder.findRequiredViewAsType(source, R.id.evaluation_value, "field 'evaluationValue'", TextView.class);
    target.evaluationCount = finder.findRequiredViewAsType(source, R.id.evaluation_count, "field 'evaluationCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.evaluation_bar, "field 'evaluationBar' and method 'goToCommentListPageIfNeed'");
    target.evaluationBar = finder.castView(view, R.id.evaluation_bar, "field 'evaluationBar'", LinearLayout.class);
    viewEvaluationBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToCommentListPageIfNeed();
      }
    });
    target.itemStoreImage = finder.findRequiredViewAsType(source, R.id.item_store_image, "field 'itemStoreImage'", RoundAngleImageView.class);
    target.itemDiscount = finder.findRequiredViewAsType(source, R.id.item_discount, "field 'itemDiscount'", LabelView.class);
    target.itemStoreName = finder.findRequiredViewAsType(source, R.id.item_store_name, "field 'itemStoreName'", TextView.class);
    target.parkAble = finder.findRequiredViewAsType(source, R.id.park_able, "field 'parkAble'", ImageView.class);
    target.wifiAble = finder.findRequiredViewAsType(source, R.id.wifi_able, "field 'wifiAble'", ImageView.class);
    target.bankAble = finder.findRequiredViewAsType(source, R.id.bank_able, "field 'bankAble'", ImageView.class);
    target.featureArea = finder.findRequiredViewAsType(source, R.id.feature_area, "field 'featureArea'", LinearLayout.class);
    target.itemAverageConsume = finder.findRequiredViewAsType(source, R.id.item_average_consume, "field 'itemAverageConsume'", TextView.class);
    target.itemRatingStar = finder.findRequiredViewAsType(source, R.id.item_rating_star, "field 'itemRatingStar'", RatingStarView.class);
    target.itemEvaluateCount = finder.findRequiredViewAsType(source, R.id.item_evaluate_count, "field 'itemEvaluateCount'", TextView.class);
    target.itemStoreDistance = finder.findRequiredViewAsType(source, R.id.item_store_distance, "field 'itemStoreDistance'", TextView.class);
    view = finder.findRequiredView(source, R.id.store_info_area, "field 'storeInfoArea' and method 'goToStoreDetailPage'");
    target.storeInfoArea = finder.castView(view, R.id.store_info_area, "field 'storeInfoArea'", LinearLayout.class);
    viewStoreInfoArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToStoreDetailPage();
      }
    });
    target.locationIcon = finder.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    target.proVendorAddress = finder.findRequiredViewAsType(source, R.id.pro_vendor_address, "field 'proVendorAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_location_icon, "field 'layoutLocationIcon' and method 'clickAddress'");
    target.layoutLocationIcon = finder.castView(view, R.id.layout_location_icon, "field 'layoutLocationIcon'", LinearLayout.class);
    viewLayoutLocationIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.call_vendor, "field 'callVendor' and method 'callVendor'");
    target.callVendor = finder.castView(view, R.id.call_vendor, "field 'callVendor'", LinearLayout.class);
    viewCallVendor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callVendor();
      }
    });
    target.topView = finder.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.productDetails = finder.findRequiredViewAsType(source, R.id.product_details, "field 'productDetails'", WebView.class);
    // The recommendation list reports item clicks, not view clicks, so it gets an
    // OnItemClickListener. Only the position is forwarded to onHotRecommendGoodsClicked; the row
    // view and row id are discarded. This listener is a plain one, not a debouncing one, so quick
    // repeated taps each reach the target.
    view = finder.findRequiredView(source, R.id.hot_recommend_goods_list, "field 'hotRecommendGoodsList' and method 'onHotRecommendGoodsClicked'");
    target.hotRecommendGoodsList = finder.castView(view, R.id.hot_recommend_goods_list, "field 'hotRecommendGoodsList'",
        ListView.class);
    // view is typed as View, so it is cast to AdapterView to reach setOnItemClickListener;
    // castView above has already checked that it is a ListView.
    viewHotRecommendGoodsList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onHotRecommendGoodsClicked(position);
      }
    });
    target.scrollContainer = finder.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", WebScrollContainerView.class);
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'goToFaceToFacePayPage'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToFaceToFacePayPage();
      }
    });
    target.content_lay = finder.findRequiredViewAsType(source, R.id.content_lay, "field 'content_lay'", LinearLayout.class);
    // general_empty_view is bound to the id empty_view_root and kept as a plain View, so no cast
    // is made and any view class is accepted.
    target.general_empty_view = finder.findRequiredView(source, R.id.empty_view_root, "field 'general_empty_view'");
    // Like otoTopTrans below, privilegeInfoContainer takes the untyped view directly, with no
    // castView type check.
    view = finder.findRequiredView(source, R.id.privilege_info_container, "field 'privilegeInfoContainer' and method 'showMJSDialogFragment'");
    target.privilegeInfoContainer = view;
    viewPrivilegeInfoContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showMJSDialogFragment();
      }
    });
    target.privilegeDesc = finder.findRequiredViewAsType(source, R.id.privilege_text, "field 'privilegeDesc'", TextView.class);
    target.privilegeTitle = finder.findRequiredViewAsType(source, R.id.privilege_title, "field 'privilegeTitle'", TextView.class);
    target.view_psbc_head = finder.findRequiredViewAsType(source, R.id.view_psbc_head, "field 'view_psbc_head'", PsbcZebraCrossing.class);
    view = finder.findRequiredView(source, R.id.tv_submit_cart, "field 'tv_submit_cart' and method 'goToSubmit'");
    target.tv_submit_cart = finder.castView(view, R.id.tv_submit_cart, "field 'tv_submit_cart'", TextView.class);
    viewSubmitCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToSubmit();
      }
    });
    target.tv_o2o_cart_num = finder.findRequiredViewAsType(source, R.id.tv_o2o_cart_num, "field 'tv_o2o_cart_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_cart_ic, "field 'iv_cart_ic' and method 'showCart'");
    target.iv_cart_ic = finder.castView(view, R.id.iv_cart_ic, "field 'iv_cart_ic'", ImageView.class);
    viewCartIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCart();
      }
    });
    target.ll_cart_content = finder.findRequiredViewAsType(source, R.id.ll_cart_content, "field 'll_cart_content'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'selectAll'");
    target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAll();
      }
    });
    target.ivMjs3 = finder.findRequiredViewAsType(source, R.id.iv_mjs3, "field 'ivMjs3'", ImageView.class);
    target.lvO2oCart = finder.findRequiredViewAsType(source, R.id.lv_o2o_cart, "field 'lvO2oCart'", ListView.class);
    target.tvEmptyCart = finder.findRequiredViewAsType(source, R.id.tv_empty_cart, "field 'tvEmptyCart'", TextView.class);
    target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvDiscountMoney = finder.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvManjian = finder.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tvManjian'", TextView.class);
    target.tvManzeng = finder.findRequiredViewAsType(source, R.id.tv_manzeng, "field 'tvManzeng'", TextView.class);
    view = finder.findRequiredView(source, R.id.clear_cart_all, "field 'clearcartAll' and method 'clearCartAll'");
    target.clearcartAll = finder.castView(view, R.id.clear_cart_all, "field 'clearcartAll'", TextView.class);
    viewClearCartAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearCartAll();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_goods_to_cart, "field 'ivAddGoodsToCart' and method 'addGoodsToCart'");
    target.ivAddGoodsToCart = finder.castView(view, R.id.iv_add_goods_to_cart, "field 'ivAddGoodsToCart'", ImageView.class);
    viewAddGoodsToCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addGoodsToCart();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_minus_goods_count, "field 'ivMinusGoodsCount' and method 'minusGoodsToCart'");
    target.ivMinusGoodsCount = finder.castView(view, R.id.iv_minus_goods_count, "field 'ivMinusGoodsCount'", ImageView.class);
    viewMinusGoodsCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.minusGoodsToCart();
      }
    });
    target.tvGoodsCount = finder.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.view_trans1, "field 'otoTopTrans' and method 'hideCart'");
    target.otoTopTrans = view;
    viewTopTrans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.hideCart();
      }
    });
    target.llOtoCartManzeng = finder.findRequiredViewAsType(source, R.id.ll_oto_cart_manzeng, "field 'llOtoCartManzeng'", LinearLayout.class);
    target.llOtoCartManjian = finder.findRequiredViewAsType(source, R.id.ll_oto_cart_manjian, "field 'llOtoCartManjian'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_oto_coudan, "field 'tvOtoCoudan' and method 'goToCoudan'");
    target.tvOtoCoudan = finder.castView(view, R.id.tv_oto_coudan, "field 'tvOtoCoudan'", TextView.class);
    viewOtoCoudan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToCoudan();
      }
    });
    target.tvTopOto = finder.findRequiredViewAsType(source, R.id.tv_top_oto, "field 'tvTopOto'", TextView.class);
    target.tvThenOto = finder.findRequiredViewAsType(source, R.id.tv_then_oto, "field 'tvThenOto'", TextView.class);
    // This description names only a method: the presell and share buttons get listeners but no
    // target field. viewBtnPresell and viewBtnShare are therefore their only references, and
    // unbind() nulls nothing on the target for them.
    view = finder.findRequiredView(source, R.id.btn_presell, "method 'goToPreSellPayPage'");
    viewBtnPresell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToPreSellPayPage();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'showShareWindow'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showShareWindow();
      }
    });
  }

  /**
   * Releases the binding in three steps: null the target's view fields, detach and drop each
   * listener view, then drop the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call fails fast with IllegalStateException instead of calling setOnClickListener
    // on view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity no longer holds the views it was given, so any code in it that reads
    // these fields after unbind() sees null.
    target.btnFavorite = null;
    target.imageBanner = null;
    target.goodsName = null;
    target.storeTitle = null;
    target.goodsActualPrice = null;
    target.goodsOriginalPrice = null;
    target.goodsSaleNum = null;
    target.featureOverdueReturn = null;
    target.featureRestrictBuy = null;
    target.ratingBar = null;
    target.evaluationValue = null;
    target.evaluationCount = null;
    target.evaluationBar = null;
    target.itemStoreImage = null;
    target.itemDiscount = null;
    target.itemStoreName = null;
    target.parkAble = null;
    target.wifiAble = null;
    target.bankAble = null;
    target.featureArea = null;
    target.itemAverageConsume = null;
    target.itemRatingStar = null;
    target.itemEvaluateCount = null;
    target.itemStoreDistance = null;
    target.storeInfoArea = null;
    target.locationIcon = null;
    target.proVendorAddress = null;
    target.layoutLocationIcon = null;
    target.callVendor = null;
    target.topView = null;
    target.productDetails = null;
    target.hotRecommendGoodsList = null;
    target.scrollContainer = null;
    target.btnBuy = null;
    target.content_lay = null;
    target.general_empty_view = null;
    target.privilegeInfoContainer = null;
    target.privilegeDesc = null;
    target.privilegeTitle = null;
    target.view_psbc_head = null;
    target.tv_submit_cart = null;
    target.tv_o2o_cart_num = null;
    target.iv_cart_ic = null;
    target.ll_cart_content = null;
    target.tvSelectAll = null;
    target.ivMjs3 = null;
    target.lvO2oCart = null;
    target.tvEmptyCart = null;
    target.tvPayMoney = null;
    target.tvTotalMoney = null;
    target.tvDiscountMoney = null;
    target.tvManjian = null;
    target.tvManzeng = null;
    target.clearcartAll = null;
    target.ivAddGoodsToCart = null;
    target.ivMinusGoodsCount = null;
    target.tvGoodsCount = null;
    target.otoTopTrans = null;
    target.llOtoCartManzeng = null;
    target.llOtoCartManjian = null;
    target.tvOtoCoudan = null;
    target.tvTopOto = null;
    target.tvThenOto = null;

    // Each anonymous listener captures target, so it is detached before its view reference is
    // dropped; otherwise the views would keep the activity reachable. The recommendation list is
    // cleared with setOnItemClickListener, because that is the listener it was given.
    viewBtnFavorite.setOnClickListener(null);
    viewBtnFavorite = null;
    viewEvaluationBar.setOnClickListener(null);
    viewEvaluationBar = null;
    viewStoreInfoArea.setOnClickListener(null);
    viewStoreInfoArea = null;
    viewLayoutLocationIcon.setOnClickListener(null);
    viewLayoutLocationIcon = null;
    viewCallVendor.setOnClickListener(null);
    viewCallVendor = null;
    ((AdapterView<?>) viewHotRecommendGoodsList).setOnItemClickListener(null);
    viewHotRecommendGoodsList = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewPrivilegeInfoContainer.setOnClickListener(null);
    viewPrivilegeInfoContainer = null;
    viewSubmitCart.setOnClickListener(null);
    viewSubmitCart = null;
    viewCartIcon.setOnClickListener(null);
    viewCartIcon = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewClearCartAll.setOnClickListener(null);
    viewClearCartAll = null;
    viewAddGoodsToCart.setOnClickListener(null);
    viewAddGoodsToCart = null;
    viewMinusGoodsCount.setOnClickListener(null);
    viewMinusGoodsCount = null;
    viewTopTrans.setOnClickListener(null);
    viewTopTrans = null;
    viewOtoCoudan.setOnClickListener(null);
    viewOtoCoudan = null;
    viewBtnPresell.setOnClickListener(null);
    viewBtnPresell = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;

    // Cleared last so that the null check above rejects any later call.
    this.target = null;
  }
}
