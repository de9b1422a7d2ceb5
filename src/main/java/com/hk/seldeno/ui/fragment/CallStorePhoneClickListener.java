/*
 * Forwards a debounced click on the store phone icon to the fragment's goToCallPhone; the binder
 * attaches it to that view and detaches it in unbind.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class CallStorePhoneClickListener extends butterknife.internal.DebouncingOnClickListener {
  final OtoOrderActivityFragmentBinder binder;

  final OtoOrderActivityFragment target;

  CallStorePhoneClickListener(OtoOrderActivityFragmentBinder binder, OtoOrderActivityFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Called by the debouncing base class instead of onClick, so quick repeated taps do not start
   * several calls.
   */
  @Override
  public void doClick(View view) {
    target.goToCallPhone();
  }
}
