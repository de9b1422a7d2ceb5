/*
 * Opens the group-buy detail screen for the tapped item, passing only its act_id in a Bundle.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanInfo;
import com.hk.seldeno.ui.activity.PinTuanDetailActivity;

class PinTuanDetailClickListener implements View.OnClickListener {
    final PinTuanInfoAdapter adapter;

    PinTuanDetailClickListener(PinTuanInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The item is read from the view's R.id.data tag at click time rather than stored here, so
        // a shared listener follows whatever item the view is tagged with, and a view without that
        // tag fails on tag.act_id.
        PinTuanInfo.DataBean.ActListBean tag = (PinTuanInfo.DataBean.ActListBean) v.getTag(R.id.data);
        Intent intent = new Intent(adapter.context, PinTuanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("act_id", tag.act_id);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
