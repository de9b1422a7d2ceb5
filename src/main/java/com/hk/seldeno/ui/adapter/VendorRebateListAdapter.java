/*
 * Shows rebate records in the shared my_point_list_item layout: rebate amount, goods name and
 * formatted add time, with the time title left blank.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorRebateItem;
import com.hk.seldeno.utils.DateUtils;

public class VendorRebateListAdapter extends ListDataAdapter<VendorRebateItem> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is not reused.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_point_list_item, parent, false);
        TextView timeTitle = (TextView)contentView.findViewById(R.id.time_title);
        TextView point = (TextView)contentView.findViewById(R.id.point);
        TextView message = (TextView)contentView.findViewById(R.id.message);
        TextView createTime = (TextView)contentView.findViewById(R.id.createTime);
        VendorRebateItem item = getItem(position);
        // The time title is cleared on every row because this list has no grouping header.
        timeTitle.setText("");
        point.setText(item.getRebate());
        message.setText(item.getGoods_name());
        createTime.setText(DateUtils.formatDate(item.getAdd_time()));
        return contentView;
    }
}
