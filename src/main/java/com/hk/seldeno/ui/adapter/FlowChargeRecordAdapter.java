/*
 * Renders a list of charge records that mixes title rows, which show a time_format heading, with
 * content rows that show a date, an icon chosen by iprotypeid, the phone number, the amount and a
 * status label. getItemViewType picks the row kind from each item's isTitle flag, and getView
 * calls the matching create method followed by the matching bind method. The create methods
 * inflate a layout and attach a holder only when no view is being reused. Each content row gets a
 * click listener that opens the detail screen for its record.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.FlowChargeRecordEntity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FlowChargeRecordAdapter extends ListDataAdapter<FlowChargeRecordEntity.DataEntity.RecordListEntity> {

    // 标题
    private final static int TYPE_TITLE = 0;

    // 内容
    private final static int TYPE_CONTENT = 1;

    // 类型数量
    private final static int TYPE_COUNT = 2;

    @Override
    public int getViewTypeCount() {
        // Two row kinds, title and content; the list view keeps a separate recycle pool for each,
        // so a convertView handed to createTitleView or createContentView carries the matching
        // holder in its tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Title items map to TYPE_TITLE (0) and all others to TYPE_CONTENT (1); the list view
        // requires the values to lie between 0 and getViewTypeCount() minus one.
        return getItem(position).isTitle ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                v = createTitleView(position, convertView, parent);
                bindTitleView(position, v, parent);
                break;

            case TYPE_CONTENT:
                v = createContentView(position, convertView, parent);
                bindContentView(position, v, parent);
                break;
        }
        return v;
    }

    private void bindContentView(int position, View view, ViewGroup parent) {
        Context context = parent.getContext();
        ContentHolder holder = (ContentHolder) view.getTag();

        FlowChargeRecordEntity.DataEntity.RecordListEntity item = getItem(position);

        //设置日期
        if (!TextUtils.isEmpty(item.create_time)){
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            try {
                // create_time is read as seconds and multiplied by 1000 because Date takes
                // milliseconds, so "90" becomes 90000; an empty or unparsable value leaves the
                // date text as it was.
                long time=Long.parseLong(item.create_time)*1000;
                holder.dateText.setText(format.format(new Date(time)));
            } catch (Exception e) {}
        }

        //设置图标
        switch (Integer.parseInt(item.iprotypeid)) {
            // Only iprotypeid values 1, 2 and 3 set an icon; other values leave the background
            // unchanged.
            case 1:
                holder.iconImage.setBackgroundResource(R.drawable.ic_yi_dong);
                break;
            case 2:
                holder.iconImage.setBackgroundResource(R.drawable.ic_lian_tong);
                break;
            case 3:
                holder.iconImage.setBackgroundResource(R.drawable.ic_dianxin);
                break;
        }

        //设置号码
        holder.mobileText.setText(item.phone);

        //设置money
        try {
            // The amount shown is integral plus true_money, summed as BigDecimal so decimal
            // strings add exactly: "10.5" and "2" give "12.5". If either fails to parse, the money
            // text is left unchanged.
            BigDecimal bigDecimal1 = new BigDecimal(item.integral);
            BigDecimal bigDecimal2 = new BigDecimal(item.true_money);
            holder.moneyText.setText(context.getString(R.string.money_format, bigDecimal1.add(bigDecimal2).toString()));
        } catch (Exception e) {}

        //设置状态
        holder.stateText.setTextColor(context.getResources().getColor(R.color.general_text_dimmer));
        // The color was reset to the dimmer shade just before this, so a recycled row does not
        // keep red from an earlier record. online_success "0" with state 0 shows not_pay in red;
        // otherwise the state picks the label, and only state 2 is also shown in red.
        if (item.online_success.equals("0") && item.state == 0){
            holder.stateText.setTextColor(context.getResources().getColor(R.color.main_red));
            holder.stateText.setText(R.string.not_pay);
        }else{
            // States outside 0 to 4 set no text in this branch.
            switch (item.state) {
                case 0:
                    holder.stateText.setText(R.string.mobile_charging);
                    break;
                case 1:
                    holder.stateText.setText(R.string.mobile_charge_success);
                    break;
                case 2:
                    holder.stateText.setText(R.string.mobile_charge_fail);
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.main_red));
                    break;
                case 3:
                    holder.stateText.setText(R.string.mobile_charge_refund);
                    break;
                case 4:
                    holder.stateText.setText(R.string.mobile_charge_cancel);
                    break;
            }
        }

        // Background and listener are replaced on every bind, so a tap opens the record now shown
        // in this row.
        view.setBackgroundResource(R.drawable.click_btn_white);
        view.setOnClickListener(new FlowChargeRecordClickListener(context,item));
    }

    /**
     * 创建内容
     */
    private View createContentView(int position, View convertView, ViewGroup parent) {
        // A reused view already carries its ContentHolder, so only a fresh inflate needs the
        // lookups and the tag.
        View view = convertView;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_charge_content, parent, false);
            ContentHolder holder = new ContentHolder();
            holder.dateText = (TextView) findView(view, R.id.recharge_date);
            holder.iconImage = (ImageView) findView(view, R.id.recharge_image);
            holder.moneyText = (TextView) findView(view, R.id.recharge_money);
            holder.mobileText = (TextView) findView(view, R.id.recharge_mobile);
            holder.stateText = (TextView) findView(view, R.id.recharge_state);
            view.setTag(holder);
        }
        return view;
    }

    private void bindTitleView(int position, View view, ViewGroup parent) {
        // The tag is the TitleHolder2 attached in createTitleView.
        TitleHolder2 holder2 = (TitleHolder2) view.getTag();
        FlowChargeRecordEntity.DataEntity.RecordListEntity item = getItem(position);
        holder2.timeText.setText(item.time_format);
    }

    private View createTitleView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_charge_title, parent, false);
            TitleHolder2 holder = new TitleHolder2();
            // The title layout reuses the recharge_date id for its heading text.
            holder.timeText = (TextView) findView(view, R.id.recharge_date);
            view.setTag(holder);
        }
        return view;
    }

    /**
     * Holds the heading TextView for title rows.
     */
    private class TitleHolder2 {
        public TextView timeText;
    }

    private class ContentHolder {
        public TextView dateText;
        public ImageView iconImage;
        public TextView moneyText;
        public TextView mobileText;
        public TextView stateText;
    }
}
