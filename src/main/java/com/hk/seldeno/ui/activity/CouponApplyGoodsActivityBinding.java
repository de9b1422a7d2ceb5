/*
 * Binds the title TextView into CouponApplyGoodsActivity with a required lookup and clears it in
 * unbind. A second unbind throws.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class CouponApplyGoodsActivityBinding<T extends CouponApplyGoodsActivity> implements Unbinder {
  protected T target;

  public CouponApplyGoodsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A layout without R.id.title throws here, naming field 'title'.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null target means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    this.target = null;
  }
}
