/*
 * Binds the views of one search-result row into the fields of an
 * OToOSearchGoodsResultAdapter.ViewHolder and can clear them again through the Unbinder contract.
 * The constructor resolves each id inside source through the Finder and stores the typed view on
 * target. It keeps target for unbind, which nulls the same ten fields and then drops its own
 * reference.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RatingStarView;

public class OToOSearchGoodsViewBinder<T extends OToOSearchGoodsResultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OToOSearchGoodsViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are optional, so a row layout without one of these ids leaves that field null
    // instead of failing. Code that uses the holder must therefore allow null fields.
    target.goods_image = finder.findOptionalViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = finder.findOptionalViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.postal_iv = finder.findOptionalViewAsType(source, R.id.postal_iv, "field 'postal_iv'", ImageView.class);
    target.shop_name = finder.findOptionalViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_distance = finder.findOptionalViewAsType(source, R.id.shop_distance, "field 'shop_distance'", TextView.class);
    target.evaluate_count = finder.findOptionalViewAsType(source, R.id.evaluate_count, "field 'evaluate_count'", TextView.class);
    target.discount_price = finder.findOptionalViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.original_price = finder.findOptionalViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.goods_sale_num = finder.findOptionalViewAsType(source, R.id.goods_sale_num, "field 'goods_sale_num'", TextView.class);
    target.rating_star = finder.findOptionalViewAsType(source, R.id.rating_star, "field 'rating_star'", RatingStarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binder: after the first call target is null, and a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goods_image = null;
    target.goods_name = null;
    target.postal_iv = null;
    target.shop_name = null;
    target.shop_distance = null;
    target.evaluate_count = null;
    target.discount_price = null;
    target.original_price = null;
    target.goods_sale_num = null;
    target.rating_star = null;

    this.target = null;
  }
}
