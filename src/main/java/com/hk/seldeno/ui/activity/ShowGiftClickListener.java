/*
 * Debounced click handler that OToOPaySuccessActivityBinding puts on the gift pack image; it calls
 * showGift and is removed again on unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowGiftClickListener extends DebouncingOnClickListener {
  final OToOPaySuccessActivityBinding parent;
  final OToOPaySuccessActivity activity;

  ShowGiftClickListener(OToOPaySuccessActivityBinding parent, OToOPaySuccessActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showGift();
  }
}
