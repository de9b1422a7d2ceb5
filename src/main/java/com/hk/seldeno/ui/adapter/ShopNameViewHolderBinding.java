/*
 * Binds a shop header's name and privilege type text views into its holder and releases them on
 * unbind; a missing id or a repeated unbind throws.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class ShopNameViewHolderBinding<T extends MallOrderConfirmAdapter.ShopNameViewHolder> implements Unbinder {
  protected T target;

  public ShopNameViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.shop_name = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    // Both views are cast to TextView, so any other widget type under either id fails the lookup.
    target.privilege_type = finder.findRequiredViewAsType(source, R.id.privilege_type, "field 'privilege_type'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shop_name = null;
    target.privilege_type = null;

    this.target = null;
  }
}
