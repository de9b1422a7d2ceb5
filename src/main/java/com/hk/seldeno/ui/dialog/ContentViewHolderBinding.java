/*
 * Binds the four views of an activity list row into a ContentAdapter.ViewHolder, ButterKnife
 * style, and clears them again on unbind.
 */
package com.hk.seldeno.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class ContentViewHolderBinding<T extends MJSActivityDetailDialogFragment.ContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ContentViewHolderBinding(final T target, Finder finder, Object source) {
    this.target = target;
    
    // findRequiredViewAsType throws if an id is missing or its view has another type, so the row
    // layout must contain all four views.
    target.type_txt = finder.findRequiredViewAsType(source, R.id.type_txt, "field 'type_txt'", TextView.class);
    target.content_txt = finder.findRequiredViewAsType(source, R.id.content_txt, "field 'content_txt'", TextView.class);
    target.date_txt = finder.findRequiredViewAsType(source, R.id.date_txt, "field 'date_txt'", TextView.class);
    target.iv_choose = finder.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type_txt = null;
    target.content_txt = null;
    target.date_txt = null;
    target.iv_choose = null;

    this.target = null;
  }
}
