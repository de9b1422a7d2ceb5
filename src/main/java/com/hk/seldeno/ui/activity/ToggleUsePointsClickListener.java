/*
 * Sends debounced clicks on the btn_use_point row to toggleUsePoints; repeat clicks dropped by
 * DebouncingOnClickListener never reach the activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleUsePointsClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    ToggleUsePointsClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.toggleUsePoints();
    }
  }
