/*
 * Opens the group-buy status screen for one join record, chosen by the position fixed when the
 * listener was built, passing its act_id and act_sn in a Bundle.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.ui.activity.PinTuanStatusActivity;

class PinTuanStatusClickListener implements View.OnClickListener {
    final PinTuanInfoAdapter.JoinRecordAdapter holder;
    final Context context;
    final int position;

    PinTuanStatusClickListener(PinTuanInfoAdapter.JoinRecordAdapter holder, Context context, int position) {
        this.holder = holder;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PinTuanStatusActivity.class);
        Bundle bundle = new Bundle();
        // The record is fetched from holder.records at click time, so the stored position must
        // still be in range if that list has changed since this listener was created.
        bundle.putString("act_id", holder.records.get(position).act_id);
        bundle.putString("act_sn", holder.records.get(position).act_sn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
