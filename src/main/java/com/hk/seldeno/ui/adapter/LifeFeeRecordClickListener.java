/*
 * Opens the detail screen for one payment record when its row is tapped, passing the record in the
 * starting Intent.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hk.seldeno.entity.LifeFeeRecordItem;
import com.hk.seldeno.ui.activity.LifeFeeRecordDetailActivity;

/**
 * 缴费记录列表item点击监听器
 */
class LifeFeeRecordClickListener implements View.OnClickListener{

    final LifeFeeRecordAdapter adapter;
    final Context context;
    final LifeFeeRecordItem.DataEntity.RecordListEntity recordListEntity;

    LifeFeeRecordClickListener(LifeFeeRecordAdapter adapter, Context context, LifeFeeRecordItem.DataEntity.RecordListEntity recordListEntity){
        super();
        this.adapter=adapter;
        this.context=context;
        this.recordListEntity=recordListEntity;
    }

    @Override
    public void onClick(View v) {
        // The context is the list's parent context, which starts the activity without adding a
        // new-task flag.
        Intent i = new Intent(context,
                LifeFeeRecordDetailActivity.class);
        // The detail screen receives the record under the key "extra_data".
        i.putExtra("extra_data",recordListEntity);
        context.startActivity(i);
    }
}
