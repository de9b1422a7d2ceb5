/*
 * Performs the action for a tapped home category once its animation has finished, choosing the
 * destination from the category's type.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;

import com.hk.seldeno.entity.Category;

class CategoryClickRunnable implements Runnable {
    final CategoryLayoutCallback binder;
    final int position;

    CategoryClickRunnable(CategoryLayoutCallback binder, int position) {
        this.binder = binder;
        this.position = position;
    }

    @Override
    public void run() {
        // The category is looked up when this runs, not when it was tapped. Type 0 opens the
        // nearby list with gc_id and gc_name, 1 calls openPsbcCoupon, 2 opens mobile recharge and
        // 3 opens life fees; any other type does nothing.
        Category.Data menu = binder.activity.categoryAdapter.getCategory(position);
        if (menu.type == 1) {
            binder.activity.openPsbcCoupon();
        } else if (menu.type == 0) {
            binder.activity.openNearbyList(menu.gc_id, menu.gc_name);
        } else if (menu.type == 2) {
            Intent intent = new Intent(binder.activity, MobileRechargeActivity.class);
            binder.activity.startActivity(intent);
        } else if (menu.type == 3) {
            Intent intent = new Intent(binder.activity, LifeFeeActicity.class);
            binder.activity.startActivity(intent);
        }
    }
}
