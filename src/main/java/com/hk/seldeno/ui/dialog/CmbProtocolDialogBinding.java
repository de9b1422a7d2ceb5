/*
 * Wires CmbProtocolDialogFragment to its layout. The constructor finds the web view, progress bar
 * and agree button by id and stores them in the fragment. It attaches debounced listeners that
 * call agree() and close(). unbind reverses all of this and may run only once; a second call
 * throws IllegalStateException.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class CmbProtocolDialogBinding<T extends CmbProtocolDialogFragment> implements Unbinder {
  protected T target;

  private View agreeView;

  private View closeView;

  public CmbProtocolDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findOptionalViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = finder.findOptionalView(source, R.id.progress_bar);
    View view;
    view = finder.findOptionalView(source, R.id.btn_agree);
    // The agree button is stored both in the fragment and in agreeView, whereas the close button
    // is kept only here.
    target.btnAgree = view;
    agreeView = view;
    view.setOnClickListener(new AgreeClickListener(this, target));
    view = finder.findOptionalView(source, R.id.btn_closed);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.progressBar = null;
    target.btnAgree = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
