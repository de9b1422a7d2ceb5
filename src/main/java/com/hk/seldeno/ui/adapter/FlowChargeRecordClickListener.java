/*
 * Click handler bound to one charge record that opens FlowChargeRecordDetailActivity and passes
 * the record as the "extra_data" intent extra.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.FlowChargeRecordEntity;
import com.hk.seldeno.ui.activity.FlowChargeRecordDetailActivity;

class FlowChargeRecordClickListener implements View.OnClickListener {
    final Context context;
    final FlowChargeRecordEntity.DataEntity.RecordListEntity entity;
    FlowChargeRecordClickListener(Context context,FlowChargeRecordEntity.DataEntity.RecordListEntity entity) {
        this.context = context;
        this.entity = entity;
    }
    @Override
    public void onClick(View v) {
        // Starts the activity from the context given at construction, which the record adapter
        // takes from the list's parent view.
        Intent intent = new Intent(context, FlowChargeRecordDetailActivity.class);
        intent.putExtra("extra_data", entity);
        context.startActivity(intent);
    }
}
