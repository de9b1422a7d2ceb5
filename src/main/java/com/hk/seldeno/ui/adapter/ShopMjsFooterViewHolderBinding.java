/*
 * Binds a shop footer's info container, gift goods container and info text into its holder, and
 * nulls them on unbind. The lookups throw on a missing id, and unbind throws if it runs twice.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class ShopMjsFooterViewHolderBinding<T extends MallOrderConfirmAdapter.ShopMjsActivityFooterViewHolder> implements Unbinder {
  protected T target;

  public ShopMjsFooterViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mjs_info_item = finder.findRequiredView(source, R.id.mjs_info_item, "field 'mjs_info_item'");
    // The gift item is cast to LinearLayout, so the layout must use that class or binding fails.
    target.mjs_gift_goods_item = finder.findRequiredViewAsType(source, R.id.mjs_gift_goods_item, "field 'mjs_gift_goods_item'", LinearLayout.class);
    target.mjs_info_text = finder.findRequiredViewAsType(source, R.id.mjs_info_text, "field 'mjs_info_text'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mjs_info_item = null;
    target.mjs_gift_goods_item = null;
    target.mjs_info_text = null;

    this.target = null;
  }
}
