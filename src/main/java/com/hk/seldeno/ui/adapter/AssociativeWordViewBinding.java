/*
 * Binds a single TextView, the word text, into a list row holder and releases it on unbind; a
 * layout without that id makes the constructor throw.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class AssociativeWordViewBinding<T extends MallAssociativeWordListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AssociativeWordViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The row root passed as source must hold this id, and the view found there is cast to
    // TextView.
    target.word = finder.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.word = null;

    this.target = null;
  }
}
