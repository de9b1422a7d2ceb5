/*
 * Sends debounced clicks on the btn_cash_pay row to selectCashPay; DebouncingOnClickListener
 * filters out rapid repeats before doClick runs.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCashPayClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    SelectCashPayClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.selectCashPay();
    }
  }
