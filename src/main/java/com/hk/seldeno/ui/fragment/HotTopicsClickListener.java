/*
 * Debounced click handler that MallHomeFragmentBinder puts on the hot-topics area; an accepted
 * click calls goToSubjectPage, which is also the subject button's target.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotTopicsClickListener extends DebouncingOnClickListener {
  final MallHomeFragmentBinder binder;
  final MallHomeFragment fragment;

  HotTopicsClickListener(MallHomeFragmentBinder binder, MallHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToSubjectPage();
  }
}
