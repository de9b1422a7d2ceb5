/*
 * Sends debounced clicks on the presell button to the activity's presellPay; repeat clicks dropped
 * by DebouncingOnClickListener never reach doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PresellPayClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    PresellPayClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.presellPay();
    }
  }
