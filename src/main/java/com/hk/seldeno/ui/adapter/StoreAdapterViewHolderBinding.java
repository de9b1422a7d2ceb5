/*
 * Binds the views of a StoreAdapter.ViewHolder row. The constructor finds the goods image, name,
 * price, two privilege texts and two container views by id through the Butter Knife Finder and
 * assigns them to the holder. unbind clears them once.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;

public class StoreAdapterViewHolderBinding<T extends StoreAdapter.ViewHolder> implements Unbinder {
  protected T holder;

  public StoreAdapterViewHolderBinding(final T holder, Finder finder, Object source) {
    this.holder = holder;

    // Each typed lookup throws if the view is missing or not of the given class, naming the quoted
    // field in the error.
    holder.ivGoodsImg =
        finder.findRequiredViewAsType(
            source, R.id.iv_goods_img,
            "field 'ivGoodsImg'", ImageView.class);
    holder.tvGoodsName =
        finder.findRequiredViewAsType(
            source, R.id.tv_goods_name,
            "field 'tvGoodsName'", TextView.class);
    holder.tvGoodsPrice =
        finder.findRequiredViewAsType(
            source, R.id.tv_goods_price,
            "field 'tvGoodsPrice'", TextView.class);
    holder.privilege_title =
        finder.findRequiredViewAsType(
            source, R.id.privilege_title,
            "field 'privilege_title'", TextView.class);
    holder.privilege_text =
        finder.findRequiredViewAsType(
            source, R.id.privilege_text,
            "field 'privilege_text'", TextView.class);
    // The two containers are bound as plain View, with no type check.
    holder.item_content =
        finder.findRequiredView(
            source,
            R.id.item_content,
            "field 'item_content'");
    holder.privilege_area =
        finder.findRequiredView(
            source,
            R.id.privilege_area,
            "field 'privilege_area'");
  }

  @Override public void unbind() {
    T target = holder;
    // Calling unbind twice throws here, because the first call already set holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.privilege_title = null;
    target.privilege_text = null;
    target.item_content = null;
    target.privilege_area = null;

    holder = null;
  }
}
