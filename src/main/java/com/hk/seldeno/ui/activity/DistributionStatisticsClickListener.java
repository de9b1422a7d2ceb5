/*
 * Sends debounced clicks on the distribution-detail nav text to the activity's goStatistics. The
 * binding passed in is stored but not used by doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DistributionStatisticsClickListener extends DebouncingOnClickListener {
  DistributionStatisticsClickListener(DistributionDetailActivityBinding binding, DistributionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final DistributionDetailActivityBinding binding;
  private final DistributionDetailActivity activity;

  @Override
  public void doClick(View view) {
    // Reached only through DebouncingOnClickListener's filtering, so closely spaced taps produce
    // one call.
    activity.goStatistics();
  }
}
