/*
 * Sends debounced clicks on the pay button to the activity's pay; DebouncingOnClickListener calls
 * doClick only for clicks it does not drop as repeats.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    PayClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.pay();
    }
  }
