/*
 * Binds the single image view of a topic row into its holder and nulls it on unbind, which throws
 * if repeated.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class TopicsViewHolderBinding<T extends MallTopicsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TopicsViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup throws if source lacks the id or if the view there is not an ImageView.
    target.image_view = finder.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);

  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_view = null;

    this.target = null;
  }
}
