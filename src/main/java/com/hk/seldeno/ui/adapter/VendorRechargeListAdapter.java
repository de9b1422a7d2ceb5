/*
 * Shows recharge records in the shared my_point_list_item layout: amount, description and
 * formatted add time, with the time title left blank.
 */
package com.hk.seldeno.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.VendorRechargeItem;
import com.hk.seldeno.utils.DateUtils;

public class VendorRechargeListAdapter extends ListDataAdapter<VendorRechargeItem> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is not reused.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_point_list_item, parent, false);
        TextView timeTitle = (TextView)contentView.findViewById(R.id.time_title);
        TextView point = (TextView)contentView.findViewById(R.id.point);
        TextView message = (TextView)contentView.findViewById(R.id.message);
        TextView createTime = (TextView)contentView.findViewById(R.id.createTime);
        VendorRechargeItem item = getItem(position);
        timeTitle.setText("");
        point.setText(item.lg_av_amount);
        message.setText(item.lg_desc);
        // lg_add_time is turned into display text by DateUtils.formatDate.
        createTime.setText(DateUtils.formatDate(item.lg_add_time));
        return contentView;
    }
}
