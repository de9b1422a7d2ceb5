/*
 * Sends debounced clicks on the detail-money title container to toggleShowDetailMoney, so a quick
 * repeat tap does not toggle the panel twice.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleDetailMoneyClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    ToggleDetailMoneyClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.toggleShowDetailMoney();
    }
  }
