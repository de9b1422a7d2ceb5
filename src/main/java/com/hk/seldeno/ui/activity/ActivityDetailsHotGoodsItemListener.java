/*
 * Relays item clicks in the hot goods adapter view to
 * ActivityDetailsActivity.onHotRecommendGoodsClicked, passing only the clicked position; the
 * parent, item view and row id are ignored, and this listener has no debouncing base class.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ActivityDetailsHotGoodsItemListener implements AdapterView.OnItemClickListener {
    final ActivityDetailsActivity_ViewBinding owner;
    final ActivityDetailsActivity activity;

    ActivityDetailsHotGoodsItemListener(ActivityDetailsActivity_ViewBinding owner,
            ActivityDetailsActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onHotRecommendGoodsClicked(position);
    }
}
