/*
 * Binds a goods cell's image, name, discount price and original price views into a holder and
 * clears them on unbind. The constructor throws an exception naming the field if source lacks an
 * id or holds a view of another type under it. unbind works only once and throws on a second call.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class GoodsViewHolderBinding<T extends MallHomeDistributeGridAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  public GoodsViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.hot_pro_image = finder.findRequiredViewAsType(source, R.id.hot_pro_image, "field 'hot_pro_image'", ImageView.class);
    target.hot_pro_text = finder.findRequiredViewAsType(source, R.id.hot_pro_text, "field 'hot_pro_text'", TextView.class);
    target.discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hot_pro_image = null;
    target.hot_pro_text = null;
    target.discount_price = null;
    target.original_price = null;

    // Nulling target releases the holder and arms the check against a repeat call.
    this.target = null;
  }
}
