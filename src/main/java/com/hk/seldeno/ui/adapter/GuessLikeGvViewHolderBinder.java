/*
 * Fills the image, name and price view fields of a GuessLikeGvAdapter.ViewHolder by required id
 * lookups through the Butter Knife Finder, and nulls them on unbind. Each lookup fails with the
 * quoted field name if its view is missing or has the wrong type.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class GuessLikeGvViewHolderBinder<T extends GuessLikeGvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GuessLikeGvViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivGoodsImg = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;

    this.target = null;
  }
}
