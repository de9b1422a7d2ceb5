/*
 * Sends debounced clicks on the coupon screen's title-bar right button to
 * onRightButtonInTitleBarClicked; clicks dropped as repeats never reach doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightButtonClickListener extends DebouncingOnClickListener {

    final BaseCouponActivityBinding binding;
    final BaseCouponActivity activity;

    RightButtonClickListener(BaseCouponActivityBinding binding, BaseCouponActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.onRightButtonInTitleBarClicked();
    }
  }
