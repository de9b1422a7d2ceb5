/*
 * Shows income records as item_yc_income_list rows. Each row shows the goods name, the amount with
 * a plus sign and the time of the record, and holders are reused through the row's tag.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.YCIncomeInfo;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.List;

public class YCIncomeListAdapter extends ListDataAdapter<YCIncomeInfo.DataBean> {

    private Context context;

    @Override
    public void addData(List<YCIncomeInfo.DataBean> data) {
        super.addData(data);
    }

    @Override
    public void clearData() {
        super.clearData();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is taken again from the parent on every call.
        context = parent.getContext();
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yc_income_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is read straight from the inherited items list, so the position must be within
        // range.
        YCIncomeInfo.DataBean dataBean = items.get(position);
        // The record is kept on the row under R.id.data, next to the holder in the plain tag.
        convertView.setTag(R.id.data,dataBean);

        holder.income_name_txt.setText(dataBean.goods_name);
        // The amount is joined to the string as it is, so a value of 12.5 shows as "+12.5".
        holder.income_money_txt.setText("+" + dataBean.order_amount);
        // A new formatter is created on each bind and uses the device's default locale and time
        // zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // add_time counts seconds, so it is multiplied by 1000L to get milliseconds. The long
        // literal makes the product a long, so large second counts do not overflow an int; for
        // example, 1 second becomes 1000 ms.
        holder.income_time_txt.setText(formatter.format(new Time(dataBean.add_time * 1000L)));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.income_name_txt)
        TextView income_name_txt;
        @BindView(R.id.income_money_txt)
        TextView income_money_txt;
        @BindView(R.id.income_time_txt)
        TextView income_time_txt;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
