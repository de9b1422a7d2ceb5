/*
 * Passes each page-load progress value, with the fragment's getLogTag() value, to Debug.i after
 * the default WebChromeClient handling.
 */
package com.hk.seldeno.ui.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hk.seldeno.utils.Debug;

class ProgressWebChromeClient extends WebChromeClient {
  final CmbProtocolDialogFragment fragment;

  ProgressWebChromeClient(CmbProtocolDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    Debug.i(fragment.getLogTag(), "webView load newProgress:" + newProgress);
  }
}
