/*
 * Butter Knife view binding for NewWebActivity. The constructor finds the title bar, title text,
 * progress bar and web view in source and writes them into the activity's fields, and unbind sets
 * the same fields back to null. If a required view is missing, the lookup throws and its message
 * names the field.
 */
package com.hk.seldeno.ui.activity;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class NewWebActivityBinding<T extends NewWebActivity> implements Unbinder {
  protected T target;

  public NewWebActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.title = null;
    target.progressBar = null;
    target.webView = null;

    this.target = null;
  }
}
