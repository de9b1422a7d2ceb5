/*
 * Opens the detail screen for one recharge record. The adapter creates one listener per bound row,
 * and a click starts MobileChargeRecordDetailActivity with the record placed under the
 * "extra_data" key.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.MobileChargeRecordEntity.DataEntity.RecordListEntity;
import com.hk.seldeno.ui.activity.MobileChargeRecordDetailActivity;

class MobileChargeRecordClickListener implements View.OnClickListener {
    final Context context;

    final RecordListEntity entity;
    final MobileChargeRecordAdapter adapter;


    MobileChargeRecordClickListener(MobileChargeRecordAdapter adapter, final Context context, final RecordListEntity entity) {
        this.adapter = adapter;
        this.context = context;
        this.entity = entity;
    }


    @Override
    public void onClick(View v) {
        // Starts from the context captured when the row was bound.
        Intent intent = new Intent(context, MobileChargeRecordDetailActivity.class);
        intent.putExtra("extra_data", entity);
        context.startActivity(intent);
    }

}
