/*
 * Opens the activity-details screen for one vendor activity when its row is tapped. The activity's
 * id is passed as an extra, and the screen is started for a result through the adapter's context,
 * so that context must be an Activity.
 */
package com.hk.seldeno.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.ActivityItem;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;

class ActivityClickListener implements View.OnClickListener {
    final NearbyVendorAdapter adapter;
    final ActivityItem activityItem;

    ActivityClickListener(NearbyVendorAdapter adapter, ActivityItem activityItem) {
        this.adapter = adapter;
        this.activityItem = activityItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ActivityDetailsActivity.class);
        intent.putExtra(ActivityDetailsActivity.productIdExtra, activityItem.getId());
        ((Activity)adapter.context).startActivityForResult(intent, 2);
    }
}
