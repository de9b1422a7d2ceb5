/*
 * Binds MallSearchGoodsResultFragment to its layout: each of the four sort tabs gets a debounced
 * listener that calls one sort method, while the price text and the price_ascend and price_descend
 * views are stored on the fragment. Views that carry listeners are also kept here so unbind can
 * detach them after clearing the fragment's fields. unbind works once and throws on a second call.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class MallSearchGoodsResultBinder<T extends MallSearchGoodsResultFragment>
    implements Unbinder {
  protected T target;

  /**
   * These four fields exist so unbind can remove the listeners; tabPrice has no matching fragment
   * field.
   */
  private View tabGeneral;

  private View tabSaleNum;

  private View tabNewProduct;

  private View tabPrice;

  public MallSearchGoodsResultBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws during construction if an id is missing, so every fragment field set
    // here is non-null until unbind.
    view = finder.findRequiredView(source, R.id.tab_general, "field 'tab_general' and method 'sortByGeneral'");
    target.tab_general = view;
    tabGeneral = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.GoodsGeneralTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_sale_num, "field 'tab_sale_num' and method 'sortBySaleNum'");
    target.tab_sale_num = view;
    tabSaleNum = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.GoodsSaleNumTabClickListener(this, target));
    // tab_price_text is only stored, with no listener, so unbind nulls it but detaches nothing
    // from it.
    target.tab_price_text = finder.findRequiredView(source, R.id.tab_price_text, "field 'tab_price_text'");
    // The layout id is tab_new_goods while the fragment field is tab_new_product; renaming either
    // side must keep this pairing.
    view = finder.findRequiredView(source, R.id.tab_new_goods, "field 'tab_new_product' and method 'sortByProduct'");
    target.tab_new_product = view;
    tabNewProduct = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.GoodsNewProductTabClickListener(this, target));
    target.price_ascend = finder.findRequiredView(source, R.id.price_ascend, "field 'price_ascend'");
    target.price_descend = finder.findRequiredView(source, R.id.price_descend, "field 'price_descend'");
    // tab_price is clickable only; the fragment reaches the price display through tab_price_text,
    // price_ascend and price_descend.
    view = finder.findRequiredView(source, R.id.tab_price, "method 'sortByPrice'");
    tabPrice = view;
    view.setOnClickListener(new com.hk.seldeno.ui.fragment.GoodsPriceTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind throws here rather than calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab_general = null;
    target.tab_sale_num = null;
    target.tab_price_text = null;
    target.tab_new_product = null;
    target.price_ascend = null;
    target.price_descend = null;

    tabGeneral.setOnClickListener(null);
    tabGeneral = null;
    tabSaleNum.setOnClickListener(null);
    tabSaleNum = null;
    tabNewProduct.setOnClickListener(null);
    tabNewProduct = null;
    tabPrice.setOnClickListener(null);
    tabPrice = null;

    this.target = null;
  }
}
