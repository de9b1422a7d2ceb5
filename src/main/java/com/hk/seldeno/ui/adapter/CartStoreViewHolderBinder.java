/*
 * Binds the cart's store header row to its holder fields and clears them on unbind. The row holds
 * a selection icon, the store name, two promotion text views and a plain View. All lookups are
 * optional finds, so any id absent from the layout leaves its field null instead of failing.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class CartStoreViewHolderBinder<T extends CartAdapter.FHolder> implements Unbinder {
  protected T target;

  public CartStoreViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.ivChoose = finder.findOptionalViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvStoreName = finder.findOptionalViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.privilege_type = finder.findOptionalViewAsType(source, R.id.privilege_type, "field 'privilege_type'", TextView.class);
    target.privilege_text = finder.findOptionalViewAsType(source, R.id.privilege_text, "field 'privilege_text'", TextView.class);
    target.mjs_first_item = finder.findOptionalView(source, R.id.mjs_first_item);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivChoose = null;
    target.tvStoreName = null;
    target.privilege_type = null;
    target.privilege_text = null;
    target.mjs_first_item = null;

    // Dropping the holder reference here is what lets the null check above detect a repeated
    // unbind.
    this.target = null;
  }
}
