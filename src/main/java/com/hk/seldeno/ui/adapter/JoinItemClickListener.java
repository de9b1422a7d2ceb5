/*
 * Opens the group-buy status screen for the row whose join button was tapped, passing that row's
 * act_id and act_sn in a Bundle.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanStatus;
import com.hk.seldeno.ui.activity.PinTuanStatusActivity;

/**
 * 参与列表跳转
 */
class JoinItemClickListener implements View.OnClickListener {
    final PinTuanJoinAdapter2 adapter;

    JoinItemClickListener(PinTuanJoinAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag under R.id.data is refreshed on every bind by PinTuanJoinAdapter2, so one
        // listener per inflated row follows whatever item the row currently shows.
        PinTuanStatus.DataBean.ActListBean tag = (PinTuanStatus.DataBean.ActListBean) v.getTag(R.id.data);
        Intent intent = new Intent(adapter.context, PinTuanStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("act_id", tag.act_id);
        bundle.putString("act_sn", tag.act_sn);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
