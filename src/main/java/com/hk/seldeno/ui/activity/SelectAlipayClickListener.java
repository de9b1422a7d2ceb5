/*
 * Sends debounced clicks on the btn_alipay row to the activity's selectAlipay; a repeat click
 * dropped by DebouncingOnClickListener does not reach doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAlipayClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    SelectAlipayClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.selectAlipay();
    }
  }
