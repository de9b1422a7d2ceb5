/*
 * Runs the action for a tapped home category after its rotate animation finishes, choosing what to
 * do from the category's type field.
 */
package com.hk.seldeno.ui.fragment;

import android.content.Intent;

import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.activity.LifeFeeActicity;
import com.hk.seldeno.ui.activity.MobileRechargeActivity;

final class CategoryClickRunnable implements Runnable {
  private final CategoryRenderTask task;

  private final int position;

  CategoryClickRunnable(CategoryRenderTask task, int position) {
    this.task = task;
    this.position = position;
  }

  @Override
  public void run() {
    // The adapter is read when the animation ends, not at tap time, so the position is resolved
    // against the categories the adapter holds at that moment.
    Category.Data item = this.task.fragment.categoryAdapter.getCategory(position);
    // Type -1 opens the coupon screen, 0 opens the nearby list with gc_id and gc_name, 1 switches
    // to the main tab, and 2 and 3 start the recharge and fee activities; any other type does
    // nothing.
    if (item.type == -1) {
      this.task.fragment.openTakeCoupon();
    } else if (item.type == 0) {
      this.task.fragment.openNearbyList(item.gc_id, item.gc_name);
    } else if (item.type == 1) {
      this.task.fragment.goToMainTab();
    } else if (item.type == 2) {
      Intent intent = new Intent(this.task.fragment.getActivity(), MobileRechargeActivity.class);
      this.task.fragment.startActivity(intent);
    } else if (item.type == 3) {
      Intent intent = new Intent(this.task.fragment.getActivity(), LifeFeeActicity.class);
      this.task.fragment.startActivity(intent);
    }
  }
}
