/*
 * Debounced click handler that MallHomeFragmentBinder puts on the search bar button; an accepted
 * click calls the fragment's goToSearchPage.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final MallHomeFragmentBinder binder;
  final MallHomeFragment fragment;

  SearchClickListener(MallHomeFragmentBinder binder, MallHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToSearchPage();
  }
}
