/*
 * Sends debounced clicks on the btn_use_coupon row to selectCoupon; DebouncingOnClickListener
 * calls doClick only for clicks it does not drop.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCouponClickListener extends DebouncingOnClickListener {

    final BaseOToOPayActivityBinding binding;
    final BaseOToOPayActivity activity;

    SelectCouponClickListener(BaseOToOPayActivityBinding binding, BaseOToOPayActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.selectCoupon();
    }
  }
