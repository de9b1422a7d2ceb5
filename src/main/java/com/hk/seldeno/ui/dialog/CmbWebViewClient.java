/*
 * Hides the fragment's content with showContent(false) when the WebView starts loading a page, and
 * shows it again with showContent(true) when loading finishes.
 */
package com.hk.seldeno.ui.dialog;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CmbWebViewClient extends WebViewClient {
  final CmbProtocolDialogFragment fragment;

  CmbWebViewClient(CmbProtocolDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    fragment.showContent(false);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    fragment.showContent(true);
  }
}
