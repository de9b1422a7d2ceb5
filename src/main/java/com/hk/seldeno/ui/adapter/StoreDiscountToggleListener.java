/*
 * Handles a click on a store's discount toggle by reading the row position, store entry and row
 * holder from the clicked view's tags. It then sets the toggle's text and arrow from the expand
 * helper's state for that position.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.StoreItem;

class StoreDiscountToggleListener implements View.OnClickListener {

    final StoreListAdapter adapter;

    StoreDiscountToggleListener(StoreListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.position);
        StoreItem.DataEntity merchant = (StoreItem.DataEntity) v.getTag(R.id.data);
        StoreListAdapter.ViewHolder vh = (StoreListAdapter.ViewHolder) v.getTag();
        Context context = v.getContext();
        // Only reads the expanded state; this listener does not change it.
        boolean expand = adapter.expandHelper.isExpanded(position);
        vh.discountNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, expand ? R.drawable.ic_up : R.drawable.ic_down, 0);
        vh.discountNum.setText(expand ? context.getString(R.string.click_up) : context.getString(R.string.discount_num_format, "" + merchant.goods_info.size()));
    }
}
