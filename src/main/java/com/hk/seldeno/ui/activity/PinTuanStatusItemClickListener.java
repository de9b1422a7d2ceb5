package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PinTuanStatus;

class PinTuanStatusItemClickListener implements AdapterView.OnItemClickListener {
    final PinTuanStatusActivity activity;

    PinTuanStatusItemClickListener(PinTuanStatusActivity target) {
        activity = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row view must be tagged under R.id.data with a GussLikeBean, since position
        // and id are not used to find the item.
        PinTuanStatus.DataBean.GussLikeBean data = (PinTuanStatus.DataBean.GussLikeBean) view.getTag(R.id.data);
        activity.openDetailPage(data.act_id);
    }
}
