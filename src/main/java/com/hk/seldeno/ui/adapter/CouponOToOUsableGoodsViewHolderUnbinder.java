/*
 * Attaches the views of one usable-goods row, including a project RatingStarView, to a
 * CouponOToOUsableGoodsListAdapter.ViewHolder and detaches them on unbind. All eight lookups run
 * in the constructor, so a row layout that lacks any of these ids cannot be bound at all. unbind
 * clears the same eight fields and then the holder, after which the binder cannot be used again.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RatingStarView;

public class CouponOToOUsableGoodsViewHolderUnbinder<T extends CouponOToOUsableGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CouponOToOUsableGoodsViewHolderUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.hot_pro_image = finder.findRequiredViewAsType(source, R.id.hot_pro_image, "field 'hot_pro_image'", ImageView.class);
    target.original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.goods_sale_num = finder.findRequiredViewAsType(source, R.id.goods_sale_num, "field 'goods_sale_num'", TextView.class);
    target.hot_pro_text = finder.findRequiredViewAsType(source, R.id.hot_pro_text, "field 'hot_pro_text'", TextView.class);
    target.discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.pro_list_item_ll = finder.findRequiredViewAsType(source, R.id.pro_list_item_ll, "field 'pro_list_item_ll'", LinearLayout.class);
    // The class check also applies to the project's own RatingStarView, so the layout must declare
    // that view type or a subclass of it at this id.
    target.item_rating_star = finder.findRequiredViewAsType(source, R.id.item_rating_star, "field 'item_rating_star'", RatingStarView.class);
    target.item_evaluate_count = finder.findRequiredViewAsType(source, R.id.item_evaluate_count, "field 'item_evaluate_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call rather than clearing a holder that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hot_pro_image = null;
    target.original_price = null;
    target.goods_sale_num = null;
    target.hot_pro_text = null;
    target.discount_price = null;
    target.pro_list_item_ll = null;
    target.item_rating_star = null;
    target.item_evaluate_count = null;

    this.target = null;
  }
}
