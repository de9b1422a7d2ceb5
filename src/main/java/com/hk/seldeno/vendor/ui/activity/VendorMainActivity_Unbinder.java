/*
 * Wires the vendor main screen's views into VendorMainActivity fields through a ButterKnife Finder
 * and attaches debounced click listeners to three views. The constructor resolves eleven fields,
 * and a required view that is missing fails binding. It also keeps the three clickable views in
 * private fields so that unbind can remove their listeners. unbind nulls every bound field,
 * detaches the listeners and clears the target, so a second call throws IllegalStateException.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CircleImageView;
import com.hk.seldeno.ui.views.ModuleGrid;
import com.hk.seldeno.ui.views.PsbcZebraCrossing;

public class VendorMainActivity_Unbinder<T extends VendorMainActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist so unbind can detach listeners; the recharge button has no field on the
   * activity, so this class keeps the only handle to it.
   */
  private View goodsMoneyView;

  private View shopListView;

  private View rechargeBtnView;

  public VendorMainActivity_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mVendorNameTxt = finder.findRequiredViewAsType(source, R.id.vendor_name_txt, "field 'mVendorNameTxt'", TextView.class);
    target.mVendorPointValueTxt = finder.findRequiredViewAsType(source, R.id.vendor_point_value, "field 'mVendorPointValueTxt'", TextView.class);
    target.mInviteCodeTxt = finder.findRequiredViewAsType(source, R.id.vendor_invite_code, "field 'mInviteCodeTxt'", TextView.class);
    target.head_img = finder.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_psbc_head = finder.findRequiredViewAsType(source, R.id.view_psbc_head, "field 'iv_psbc_head'", PsbcZebraCrossing.class);
    target.postal_iv = finder.findRequiredViewAsType(source, R.id.postal_iv, "field 'postal_iv'", ImageView.class);
    target.tv_goods_money = finder.findRequiredViewAsType(source, R.id.vendor_goods_money, "field 'tv_goods_money'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same view also needs a listener; the description names both the field and the method for the
    // failure message.
    view = finder.findRequiredView(source, R.id.ll_goods_money, "field 'll_goods_money' and method 'clickGoodsMoneyBtn'");
    target.ll_goods_money = finder.castView(view, R.id.ll_goods_money, "field 'll_goods_money'", LinearLayout.class);
    goodsMoneyView = view;
    // Each listener gets this unbinder and the target; the target is the object whose click method
    // it calls.
    view.setOnClickListener(new GoodsMoneyClickListener(this, target));
    target.moduleGrid = finder.findRequiredViewAsType(source, R.id.vendor_main_grid, "field 'moduleGrid'", ModuleGrid.class);
    view = finder.findRequiredView(source, R.id.shop_list, "field 'shopList' and method 'choiceShopList'");
    target.shopList = finder.castView(view, R.id.shop_list, "field 'shopList'", Button.class);
    shopListView = view;
    view.setOnClickListener(new ShopListClickListener(this, target));
    // The recharge button only receives a click listener and is not assigned to any activity
    // field.
    view = finder.findRequiredView(source, R.id.online_recharge_btn, "method 'clickRechargeBtn'");
    rechargeBtnView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVendorNameTxt = null;
    target.mVendorPointValueTxt = null;
    target.mInviteCodeTxt = null;
    target.head_img = null;
    target.title = null;
    target.iv_psbc_head = null;
    target.postal_iv = null;
    target.tv_goods_money = null;
    target.ll_goods_money = null;
    target.moduleGrid = null;
    target.shopList = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into an unbound activity.
    goodsMoneyView.setOnClickListener(null);
    goodsMoneyView = null;
    shopListView.setOnClickListener(null);
    shopListView = null;
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;

    this.target = null;
  }
}
