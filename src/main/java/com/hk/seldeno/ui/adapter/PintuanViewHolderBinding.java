/*
 * Binds an image and three text views into a holder and clears them on unbind; a missing id or a
 * second call to unbind throws.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class PintuanViewHolderBinding<T extends MallHomePintuanGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PintuanViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.hot_pro_image = finder.findRequiredViewAsType(source, R.id.hot_pro_image, "field 'hot_pro_image'", ImageView.class);
    target.hot_pro_text = finder.findRequiredViewAsType(source, R.id.hot_pro_text, "field 'hot_pro_text'", TextView.class);
    // The field names differ from the ids here: discount_price and original_price in the layout
    // fill hot_pro_discount_price and hot_pro_original_price. The quoted text uses the field name,
    // so errors point at the holder.
    target.hot_pro_discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'hot_pro_discount_price'", TextView.class);
    target.hot_pro_original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'hot_pro_original_price'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hot_pro_image = null;
    target.hot_pro_text = null;
    target.hot_pro_discount_price = null;
    target.hot_pro_original_price = null;

    this.target = null;
  }
}
