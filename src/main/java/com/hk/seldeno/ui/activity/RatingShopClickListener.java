/*
 * Click handler that passes every click straight to activity.submitRating(), with no debouncing
 * and no use of the clicked view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class RatingShopClickListener implements View.OnClickListener {
    final RatingShopActivity activity;

    RatingShopClickListener(RatingShopActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.submitRating();
    }
}
