/*
 * Reports a click on one promotion ad to the NewActivityAdapter's listener, passing the ad given
 * at construction.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;

import com.hk.seldeno.entity.PromotionAd;

class PromotionAdClickListener implements View.OnClickListener {
    final NewActivityAdapter adapter;
    final PromotionAd promotionAd;

    PromotionAdClickListener(NewActivityAdapter adapter, PromotionAd promotionAd) {
        this.adapter = adapter;
        this.promotionAd = promotionAd;
    }

    @Override
    public void onClick(View v) {
        // The listener is read on each click, so one set after binding still gets taps; with none
        // set, the tap is dropped.
        if (adapter.listener != null) {
            adapter.listener.onActivityClick(promotionAd);
        }
    }
}
