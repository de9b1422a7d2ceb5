/*
 * Shows withdrawal records with amount, time, state text and an account-type icon. Rows are
 * recycled through WithDrawViewHolder in the view's tag. Each bind attaches a new
 * WithDrawItemClickListener holding that row's record, so tapping a row opens its detail screen.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.WithDrawListInfo;
import com.hk.seldeno.utils.DateUtils;

public class WithDrawListAdapter extends ListDataAdapter<WithDrawListInfo.DataEntity> {
    /**
     * Values of pdc_payment_state compared in getView.
     */
    public final static String STATE_APPLY_SUCCESS="0";
    public final static String STATE_SUCCESS="1";
    public final static String STATE_WITHDRAWING="2";
    public final static String STATE_FAILED="3";
    /**
     * Used to inflate rows and, through WithDrawItemClickListener, to start the detail screen; it
     * must be set by the constructor.
     */
    Context context;

    public WithDrawListAdapter(Context context) {
        this.context = context;
    }

    class WithDrawViewHolder {
        TextView stateText;
        TextView timeText;
        TextView moneyText;
        ImageView typeIcon;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        WithDrawViewHolder vh;
        if (convertView == null) {
            vh = new WithDrawViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.with_draw_list_layout, null);
            vh.moneyText = (TextView) convertView.findViewById(R.id.withdraw_money);
            vh.stateText = (TextView) convertView.findViewById(R.id.withdraw_state);
            vh.timeText = (TextView) convertView.findViewById(R.id.withdraw_time);
            vh.typeIcon = (ImageView) convertView.findViewById(R.id.iv_account_type);
            convertView.setTag(vh);
        } else {
            vh = (WithDrawViewHolder) convertView.getTag();
        }
        WithDrawListInfo.DataEntity entity = getItem(pos);
        // A new listener is set on each bind so a recycled row opens the record it currently
        // shows, not the previous one.
        convertView.setOnClickListener(new WithDrawItemClickListener(this, entity));
        vh.moneyText.setText(entity.pdc_amount);
        // pdc_add_time is passed to DateUtils.formatWithPattern with a full date and time pattern.
        vh.timeText.setText(DateUtils.formatWithPattern(entity.pdc_add_time, "yyyy-MM-dd HH:mm:ss"));
        //pdc_payment_state 0:申请成功 1:提现成功 2:提现中 3:提现失败
        String state = entity.pdc_payment_state;
        // Any state other than the four constants sets no state text.
        if (STATE_APPLY_SUCCESS.equals(state)) {
            vh.stateText.setText(R.string.withdraw_apply_suc);
        } else if (STATE_FAILED.equals(state)) {
            vh.stateText.setText(R.string.withdraw_failed);
        } else if (STATE_SUCCESS.equals(state)) {
            vh.stateText.setText(R.string.withdraw_successed);
        } else if (STATE_WITHDRAWING.equals(state)) {
            vh.stateText.setText(R.string.withdrawing);
        }
        //显示提现卡的类型的图标
        if (entity.member_type.equals("mobile")) {
            vh.typeIcon.setImageResource(R.drawable.ic_mobile);
        } else if (entity.member_type.equals("wx")) {
            vh.typeIcon.setImageResource(R.drawable.ic_weixin);
        }
        return convertView;
    }

}
