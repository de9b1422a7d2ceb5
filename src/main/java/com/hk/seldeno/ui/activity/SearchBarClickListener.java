/*
 * Forwards each debounced click on the search bar to YCHomeActivity.searchOnclick; the debouncing
 * base class drops rapid repeated clicks.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SearchBarClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YCHomeActivityBinding binding;
  final YCHomeActivity target;

  SearchBarClickListener(YCHomeActivityBinding binding, YCHomeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.searchOnclick();
  }
}
