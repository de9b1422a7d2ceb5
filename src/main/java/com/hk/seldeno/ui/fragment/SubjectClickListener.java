package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on the subject button to the fragment's goToSubjectPage.
 */
class SubjectClickListener extends DebouncingClickListener {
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
