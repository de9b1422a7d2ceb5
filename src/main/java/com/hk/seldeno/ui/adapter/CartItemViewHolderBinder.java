/*
 * Connects each field of a cart item holder to its view in a row layout. These cover the swipe
 * container, the delete controls, the selection icon, the goods image and texts, and the minus,
 * count and plus controls. Lookups go through a ButterKnife Finder on the given source. unbind
 * later nulls every field, so the holder stops referencing the row's views.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class CartItemViewHolderBinder<T extends CartAdapter.CHolder> implements Unbinder {
  protected T target;

  public CartItemViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Every lookup is optional: an id missing from the inflated layout leaves its field null. A
    // view that has the id but the wrong class makes the typed lookup fail, and the error names
    // the field.
    target.swipeLayout = finder.findOptionalViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.btnDelete = finder.findOptionalViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.llDelete = finder.findOptionalViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ivChoose = finder.findOptionalViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.ivGoodsImg = finder.findOptionalViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
    target.tvGoodsName = finder.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = finder.findOptionalViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsMoney = finder.findOptionalViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvMinus = finder.findOptionalViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    target.tvGoodsNum = finder.findOptionalViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAdd = finder.findOptionalViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);

  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call target is null, so repeating the call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.btnDelete = null;
    target.llDelete = null;
    target.ivChoose = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsMoney = null;
    target.tvMinus = null;
    target.tvGoodsNum = null;
    target.tvAdd = null;

    this.target = null;
  }
}
