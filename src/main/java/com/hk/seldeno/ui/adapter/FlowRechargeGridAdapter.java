/*
 * Grid adapter for recharge options: each cell shows the item's product_name and takes its
 * background and text color from selectState. Cells are recycled through a holder kept in the view
 * tag, so the findViewById lookups run only on a fresh inflate.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.FlowRechargeBean;

import java.util.List;

public class FlowRechargeGridAdapter extends BaseListAdapter<FlowRechargeBean> {

    public FlowRechargeGridAdapter(List<FlowRechargeBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        FlowRechargeHolder holder;
        if (view == null) {
            holder = new FlowRechargeHolder();
            // Inflated with a null parent, so the root's XML layout params are not applied and the
            // grid supplies its own.
            view = LayoutInflater.from(context).inflate(R.layout.fragment_flow_recharge_grid_item, null);
            holder.bodyLayout = (LinearLayout) view.findViewById(R.id.ll_recharge_body);
            holder.numberText = (TextView) view.findViewById(R.id.id_recharge_num);
            view.setTag(holder);
        } else {
            holder = (FlowRechargeHolder) view.getTag();
        }

        FlowRechargeBean item = getItem(position);
        if (item != null) {
            holder.numberText.setText(item.product_name);
            // selectState -1 uses the cannot-select background with gray text, 0 the normal shape
            // with black text, and 1 the selected shape with main_red text; other values change no
            // styling.
            switch (item.selectState) {
                case -1:
                    holder.bodyLayout.setBackgroundResource(R.drawable.mobile_recharge_cannot_select);
                    holder.numberText.setTextColor(getContext().getResources().getColor(R.color.nearby_gray));
                    break;
                case 0:
                    holder.bodyLayout.setBackgroundResource(R.drawable.mobile_recharge_shape);
                    holder.numberText.setTextColor(getContext().getResources().getColor(R.color.black));
                    break;
                case 1:
                    holder.bodyLayout.setBackgroundResource(R.drawable.mobile_recharge_shape_selected);
                    holder.numberText.setTextColor(getContext().getResources().getColor(R.color.main_red));
                    break;
            }
        }
        return view;
    }

    /**
     * Caches a cell's body layout and its text view.
     */
    class FlowRechargeHolder {
        LinearLayout bodyLayout;
        TextView numberText;
    }
}
