/*
 * Binds a history row's keyword text and delete control into its holder and releases both on
 * unbind, which may run only once.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class SearchHistoryViewHolderBinding<T extends MallSearchHistoryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchHistoryViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.keyword = finder.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
    // The delete control is bound as a plain View, so a view of any type with this id works.
    target.btn_delete = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keyword = null;
    target.btn_delete = null;

    this.target = null;
  }
}
