/*
 * Opens the details screen for one appointment row. The adapter builds one listener per bound row,
 * and a click starts ActivityDetailsActivity with that item's goods id as an extra.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.AppointmentItem;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;

class AppointmentDetailClickListener implements View.OnClickListener {
    final AppointmentItem item;
    final AppointmentListAdapter adapter;


    AppointmentDetailClickListener(AppointmentListAdapter adapter, final AppointmentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityDetailsActivity.class);
        // Appending "" turns the goods id into a String, so the extra is always stored as text.
        intent.putExtra(ActivityDetailsActivity.productIdExtra, item.getGoodid() + "");
        // NEW_TASK lets startActivity succeed when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
