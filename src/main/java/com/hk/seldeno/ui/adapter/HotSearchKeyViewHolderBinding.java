/*
 * Binds the one keyword TextView of a hot-search entry into its holder and drops it on unbind,
 * throwing if the id is missing or if unbind is repeated.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class HotSearchKeyViewHolderBinding<T extends MallHotSearchKeyAdapter.HotSearchKeyViewHolder> implements Unbinder {
  protected T target;

  public HotSearchKeyViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.hot_keyword = finder.findRequiredViewAsType(source, R.id.hot_keyword, "field 'hot_keyword'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hot_keyword = null;

    // Without this reset, the guard above would never fire.
    this.target = null;
  }
}
