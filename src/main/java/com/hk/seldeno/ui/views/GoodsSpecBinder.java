/*
 * Binds the goods-spec popup's views from source into its fields and attaches debounced click
 * listeners for add-to-cart, buy, the blank area, the close button, and the add and minus
 * controls. Every view is required, so construction fails if the layout lacks one. Views that get
 * listeners are kept here so unbind can detach them; unbind then nulls the popup's fields and may
 * run only once.
 */
package com.hk.seldeno.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class GoodsSpecBinder<T extends GoodsSpecPopWindow> implements Unbinder {
  protected T target;

  /**
   * These six views are kept only so unbind can remove their listeners.
   */
  private View addCartClick;

  private View buyClick;

  private View blankAreaView;

  private View closeView;

  private View addView;

  private View minusView;

  public GoodsSpecBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws if the id is missing or the
    // view has the wrong type.
    target.iv_goods_img = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", RoundAngleImageView.class);
    target.tv_goods_name = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_price = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_inventory = finder.findRequiredViewAsType(source, R.id.tv_goods_inventory, "field 'tv_goods_inventory'", TextView.class);
    target.spec_container = finder.findRequiredViewAsType(source, R.id.spec_container, "field 'spec_container'", LinearLayout.class);
    target.tv_select_spec = finder.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tv_select_spec'", TextView.class);
    // The dividers and the spacer stay plain Views, so no cast is needed.
    target.select_spec_divider = finder.findRequiredView(source, R.id.select_spec_divider, "field 'select_spec_divider'");
    target.specs_divider = finder.findRequiredView(source, R.id.specs_divider, "field 'specs_divider'");
    target.tv_goods_num = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.bottom_button_space = finder.findRequiredView(source, R.id.bottom_button_space, "field 'bottom_button_space'");
    // A view that also needs a listener is found first and cast afterwards, so the raw view can be
    // kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_add_cart, "field 'btn_add_cart' and method 'addCart'");
    target.btn_add_cart = finder.castView(view, R.id.btn_add_cart, "field 'btn_add_cart'", TextView.class);
    addCartClick = view;
    view.setOnClickListener(new AddCartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'onButtonBuyClicked'");
    target.btn_buy = finder.castView(view, R.id.btn_buy, "field 'btn_buy'", TextView.class);
    buyClick = view;
    view.setOnClickListener(new BuyClickListener(this, target));
    target.content_view = finder.findRequiredView(source, R.id.content_view, "field 'content_view'");
    // The blank area, close, add and minus views get only a listener and no popup field; both
    // close descriptions name the close method.
    view = finder.findRequiredView(source, R.id.blank_area, "method 'close'");
    blankAreaView = view;
    view.setOnClickListener(new BlankAreaCloseListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new CloseButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_add, "method 'add'");
    addView = view;
    view.setOnClickListener(new AddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_minus, "method 'minus'");
    minusView = view;
    view.setOnClickListener(new MinusClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the popup drop its references to the views.
    target.iv_goods_img = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
    target.tv_goods_inventory = null;
    target.spec_container = null;
    target.tv_select_spec = null;
    target.select_spec_divider = null;
    target.specs_divider = null;
    target.tv_goods_num = null;
    target.bottom_button_space = null;
    target.btn_add_cart = null;
    target.btn_buy = null;
    target.content_view = null;

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // popup.
    addCartClick.setOnClickListener(null);
    addCartClick = null;
    buyClick.setOnClickListener(null);
    buyClick = null;
    blankAreaView.setOnClickListener(null);
    blankAreaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    addView.setOnClickListener(null);
    addView = null;
    minusView.setOnClickListener(null);
    minusView = null;

    this.target = null;
  }
}
