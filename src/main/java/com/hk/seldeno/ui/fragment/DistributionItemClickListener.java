/*
 * Turns a click on a distribution list row into opening that row's detail. The click position
 * picks the item from the fragment's adapter, and the item's goods_id is passed on.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.DistributionInfo;

class DistributionItemClickListener implements AdapterView.OnItemClickListener {
    final DistributionInfoFragment fragment;

    DistributionItemClickListener(DistributionInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        DistributionInfo.DataBean.ListBean item = fragment.adapter.getItem(i);
        fragment.openDistributionDetail(item.goods_id);
    }
}
