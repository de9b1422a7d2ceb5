/*
 * Debounced click handler that MallHomeFragmentBinder puts on the hot-news text; an accepted click
 * passes the clicked view to goToNewsDetailPage.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailClickListener extends DebouncingOnClickListener {
  final MallHomeFragmentBinder binder;
  final MallHomeFragment fragment;

  NewsDetailClickListener(MallHomeFragmentBinder binder, MallHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToNewsDetailPage(view);
  }
}
