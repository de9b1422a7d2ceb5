/*
 * ButterKnife view binding for the cart panel in ShopDetailsActivity. The constructor looks up
 * each required cart view by id, writes it into the activity, and gives seven clickable views
 * debounced listeners that call back into the activity. Those seven views are also kept in private
 * fields so unbind can remove their listeners. unbind nulls all bound activity fields and listener
 * views and sets target to null, so a second call throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class ShopDetailsCartBinding<T extends ShopDetailsActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field below holds one view that received a click listener, used only to
   * detach it in unbind.
   */
  private View submitCartView;

  private View cartIconView;

  private View selectAllView;

  private View couponTakeView;

  private View clearCartView;

  private View topTransView;

  private View coudanView;

  public ShopDetailsCartBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: fetched untyped, cast into the activity field, stored, then
    // given its listener.
    View view;
    // Required lookups fail during binding if the id is missing, instead of leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.tv_submit_cart, "field 'tv_submit_cart' and method 'goToSubmit'");
    target.tv_submit_cart = finder.castView(view, R.id.tv_submit_cart, "field 'tv_submit_cart'", TextView.class);
    submitCartView = view;
    // Tapping the submit view calls goToSubmit on the activity through the debounced listener.
    view.setOnClickListener(new CartSubmitClickListener(this, target));
    target.tv_o2o_cart_num = finder.findRequiredViewAsType(source, R.id.tv_o2o_cart_num, "field 'tv_o2o_cart_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_cart_ic, "field 'iv_cart_ic' and method 'showCart'");
    target.iv_cart_ic = finder.castView(view, R.id.iv_cart_ic, "field 'iv_cart_ic'", ImageView.class);
    cartIconView = view;
    // Tapping the cart icon opens the cart through the activity's showCart.
    view.setOnClickListener(new CartShowClickListener(this, target));
    // This panel's measured height later becomes the offset used to slide the cart out of sight.
    target.ll_cart_content = finder.findRequiredViewAsType(source, R.id.ll_cart_content, "field 'll_cart_content'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'selectAll'");
    target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    // Select-all taps are routed to the activity's selectAll.
    view.setOnClickListener(new SelectAllClickListener(this, target));
    target.ivMjs3 = finder.findRequiredViewAsType(source, R.id.iv_mjs3, "field 'ivMjs3'", ImageView.class);
    target.lvO2oCart = finder.findRequiredViewAsType(source, R.id.lv_o2o_cart, "field 'lvO2oCart'", ListView.class);
    target.tvEmptyCart = finder.findRequiredViewAsType(source, R.id.tv_empty_cart, "field 'tvEmptyCart'", TextView.class);
    target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvDiscountMoney = finder.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvShopMoneySize = finder.findRequiredViewAsType(source, R.id.tv_shop_money_size, "field 'tvShopMoneySize'", TextView.class);
    target.tvShopCouponNum = finder.findRequiredViewAsType(source, R.id.tv_shop_coupon_num, "field 'tvShopCouponNum'", TextView.class);
    // The coupon button's description names takeShopCoupon as its click method.
    view = finder.findRequiredView(source, R.id.btn_shop_coupon_take, "field 'btnShopCouponTake' and method 'takeShopCoupon'");
    target.btnShopCouponTake = finder.castView(view, R.id.btn_shop_coupon_take, "field 'btnShopCouponTake'", Button.class);
    couponTakeView = view;
    // ShopCouponClickListener receives this binding and the activity, like the other click
    // listeners here.
    view.setOnClickListener(new ShopCouponClickListener(this, target));
    target.rlShopCoupon = finder.findRequiredViewAsType(source, R.id.rl_shop_coupon, "field 'rlShopCoupon'", RelativeLayout.class);
    // The clear-all control's description names clearCartAll as its click method.
    view = finder.findRequiredView(source, R.id.clear_cart_all, "field 'clearCartAll' and method 'clearCartAll'");
    target.clearCartAll = finder.castView(view, R.id.clear_cart_all, "field 'clearCartAll'", TextView.class);
    clearCartView = view;
    // ClearCartClickListener is attached to the clear-all view with this binding and the activity.
    view.setOnClickListener(new ClearCartClickListener(this, target));
    // This view is bound as a plain View with no cast; its description names hideCart as its click
    // method.
    view = finder.findRequiredView(source, R.id.view_trans1, "field 'otoTopTrans' and method 'hideCart'");
    target.otoTopTrans = view;
    topTransView = view;
    // HideCartClickListener is attached to the view_trans1 view.
    view.setOnClickListener(new HideCartClickListener(this, target));
    // The tvOtoCoudan description names otoCoudan as its click method.
    view = finder.findRequiredView(source, R.id.tv_oto_coudan, "field 'tvOtoCoudan' and method 'otoCoudan'");
    target.tvOtoCoudan = finder.castView(view, R.id.tv_oto_coudan, "field 'tvOtoCoudan'", TextView.class);
    coudanView = view;
    // OtoCoudanClickListener is attached to the tv_oto_coudan view.
    view.setOnClickListener(new OtoCoudanClickListener(this, target));
    // The last two views are display-only and get no listener, so unbind has no listener to remove
    // for them.
    target.tvTopOto = finder.findRequiredViewAsType(source, R.id.tv_top_oto, "field 'tvTopOto'", TextView.class);
    target.tvThenOto = finder.findRequiredViewAsType(source, R.id.tv_then_oto, "field 'tvThenOto'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbind; the fields below would otherwise already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here so the activity keeps no views after
    // unbinding.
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
    target.tvShopMoneySize = null;
    target.tvShopCouponNum = null;
    target.btnShopCouponTake = null;
    target.rlShopCoupon = null;
    target.clearCartAll = null;
    target.otoTopTrans = null;
    target.tvOtoCoudan = null;
    target.tvTopOto = null;
    target.tvThenOto = null;

    // Detaches each of the seven listeners in the order they were attached, then drops the stored
    // view.
    submitCartView.setOnClickListener(null);
    submitCartView = null;
    cartIconView.setOnClickListener(null);
    cartIconView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    couponTakeView.setOnClickListener(null);
    couponTakeView = null;
    clearCartView.setOnClickListener(null);
    clearCartView = null;
    topTransView.setOnClickListener(null);
    topTransView = null;
    coudanView.setOnClickListener(null);
    coudanView = null;

    // Cleared last so that an unbind which throws partway through can still be attempted again.
    this.target = null;
  }
}
