/*
 * Debounced click handler that MallHomeFragmentBinder puts on btn_subject; an accepted click calls
 * goToSubjectPage, which the hot-topics area also reaches.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectClickListener extends DebouncingOnClickListener {
  final MallHomeFragmentBinder binder;
  final MallHomeFragment fragment;

  SubjectClickListener(MallHomeFragmentBinder binder, MallHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToSubjectPage();
  }
}
