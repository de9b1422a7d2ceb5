/*
 * Shows withdrawal records as item_yc_withdraw_list rows, with the amount, the formatted time and
 * a status text. The status text is chosen by matching pdc_payment_state against the four code
 * constants, and holders are reused through the row's tag.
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
import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.utils.DateUtils;

import java.util.List;

public class YCWithdrawListAdapter extends ListDataAdapter<WithDrawListInfo.DataEntity> {

    private Context context;
    /**
     * These codes are compared, as strings, with pdc_payment_state in getView.
     */
    public static final String STATE_APPLIED = "0";// 申请成功
    public static final String STATE_SUCCESS = "1";//成功
    public static final String STATE_PROCESSING = "2";// 处理中
    public static final String STATE_FAILED = "3";// 打款失败

    @Override
    public void addData(List<WithDrawListInfo.DataEntity> data) {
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
        ViewHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yc_withdraw_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The record is read straight from the inherited items list and is also tagged on the row
        // under R.id.data.
        WithDrawListInfo.DataEntity dataEntity =  items.get(position);
        convertView.setTag(R.id.data, dataEntity);
        // pdc_amount is set as the text directly, with no formatting.
        holder.withdraw_money_txt.setText(dataEntity.pdc_amount);
        // The add time is passed to DateUtils together with a full date and time pattern.
        holder.withdraw_time_txt.setText(DateUtils.formatDate(dataEntity.pdc_add_time,"yyyy-MM-dd HH:mm:ss"));
        // Each constant is the receiver of equals, so a null state matches no branch and throws
        // nothing. Any state outside the four codes sets no text, so the view keeps the text it
        // last showed.
        String state = dataEntity.pdc_payment_state;
        if(STATE_APPLIED.equals(state)){
            holder.withdraw_state_txt.setText(R.string.withdraw_apply_suc);
        } else if(STATE_FAILED.equals(state)){
            holder.withdraw_state_txt.setText(R.string.withdraw_failed);
        } else if(STATE_SUCCESS.equals(state)){
            holder.withdraw_state_txt.setText(R.string.withdraw_successed);
        } else if(STATE_PROCESSING.equals(state)) {
            holder.withdraw_state_txt.setText(R.string.withdrawing);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.withdraw_state_txt)
        TextView withdraw_state_txt;
        @BindView(R.id.withdraw_time_txt)
        TextView withdraw_time_txt;
        @BindView(R.id.withdraw_money_txt)
        TextView withdraw_money_txt;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
