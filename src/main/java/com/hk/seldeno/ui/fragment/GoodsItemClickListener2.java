/*
 * Opens the details page for a tapped search result. The row position is looked up in the
 * fragment's adapter, and the OToOGoods found there is handed to openGoodsDetails.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.OToOGoods;

class GoodsItemClickListener2 implements AdapterView.OnItemClickListener {
    final OToOSearchGoodsListFragment fragment;

    GoodsItemClickListener2(OToOSearchGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OToOGoods g = fragment.adapter.getItem(position);
        fragment.openGoodsDetails(g);
    }
}
