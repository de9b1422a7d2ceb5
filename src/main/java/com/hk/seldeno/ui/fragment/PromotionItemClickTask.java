/*
 * Throttled click on the four-column grid that navigates through dataHelper to the PromotionAd at
 * the clicked position.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.utils.ThrottledClickListener;

final class PromotionItemClickTask extends ThrottledClickListener {
  private final HomeFragment fragment;

  PromotionItemClickTask(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(Object... args) {
    // args[2] must be the Integer position and the grid item there must be a PromotionAd, or a
    // cast throws.
    int position = (int) args[2];
    PromotionAd ad = (PromotionAd) fragment.fourColumnGrid.getItemAtPosition(position);
    fragment.dataHelper.navigate(ad);
  }
}
