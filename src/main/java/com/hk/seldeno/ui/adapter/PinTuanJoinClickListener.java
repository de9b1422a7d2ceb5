/*
 * Opens PinTuanStatusActivity for the join record stored under R.id.data on the tapped button,
 * passing its act_id and act_sn in a Bundle. It relies on the adapter's context, which is filled
 * in when the adapter binds a row.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanDetail;
import com.hk.seldeno.ui.activity.PinTuanStatusActivity;

class PinTuanJoinClickListener implements View.OnClickListener{

    final PinTuanJoinAdapter adapter;

    PinTuanJoinClickListener(PinTuanJoinAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PinTuanDetail.DataBean.ActJoinRecordBean record = (PinTuanDetail.DataBean.ActJoinRecordBean)view.getTag(R.id.data);
        Intent intent = new Intent(adapter.context,PinTuanStatusActivity.class);
        Bundle b = new Bundle();
        b.putString("act_id",record.act_id);
        b.putString("act_sn",record.act_sn);
        intent.putExtras(b);
        adapter.context.startActivity(intent);
    }
}
