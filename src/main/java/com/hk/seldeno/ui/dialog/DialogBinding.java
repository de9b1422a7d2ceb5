/*
 * ButterKnife-style binder for MJSActivityDetailDialogFragment. The constructor assigns three view
 * fields and installs one click listener, and unbind clears the same set, after which the binder
 * cannot be used again.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

/**
 * Binds the dialog views and wires the area outside its content (out_side_view) to dismiss the
 * fragment.
 */
public class DialogBinding<T extends MJSActivityDetailDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener the constructor installed.
   */
  private View finishButton;

  public DialogBinding(final T target, Finder finder, Object source) {
    this.target = target;
    
    target.content_view = finder.findRequiredView(source, R.id.content_view, "field 'content_view'");
    target.title_txt = finder.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    finishButton = finder.findRequiredView(source, R.id.out_side_view, "method 'dismiss'");
    finishButton.setOnClickListener(new FinishClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content_view = null;
    target.title_txt = null;
    target.list_view = null;

    finishButton.setOnClickListener(null);
    finishButton = null;

    this.target = null;
  }
}
