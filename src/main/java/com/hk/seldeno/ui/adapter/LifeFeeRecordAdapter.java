/*
 * Shows a list of utility-bill payment records split into month headers and record rows. Each
 * item's isTitle flag chooses the view type; getView builds or reuses the matching layout through
 * a create method and fills it through a bind method that reads the holder kept in the view's tag.
 * Record rows show date, utility icon, company, amount and payment state, and tapping a row opens
 * its detail screen through LifeFeeRecordClickListener.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeeRecordItem;
import com.hk.seldeno.entity.LifeFeeRecordItem.DataEntity.RecordListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 缴费记录的列表适配器
 */
public class LifeFeeRecordAdapter extends
        ListDataAdapter<LifeFeeRecordItem.DataEntity.RecordListEntity> {

    private static final int TYPE_TITLE = 0;

    private static final int TYPE_CONTENT = 1;

    private static final int TYPE_EXTRA = 2;

    /**
     * Two types match the two values getItemViewType returns, so the list recycles title views
     * only into title positions and content views only into content positions.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A header item is an entry whose isTitle flag is set; every other entry is a record row.
        RecordListEntity mobileChargeRecordItem = getItem(position);
        if (mobileChargeRecordItem.isTitle)
            return TYPE_TITLE;
        return TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        // Each create method inflates only when convertView is null, relying on the view type to
        // make any reused view the right layout.
        switch (itemViewType) {
            case TYPE_TITLE:
                convertView = createTitleView(position, convertView, parent);
                bindTitle(position, convertView, parent);
                break;
            case TYPE_CONTENT:
                convertView = createContentView(position, convertView, parent);
                bindRecord(position, convertView, parent);
                break;
        }
        return convertView;
    }

    private void bindRecord(final int position, View convertView,
                            ViewGroup parent) {
        Context context = parent.getContext();

        LifeFeeContentViewHolder holder = (LifeFeeContentViewHolder) convertView
                .getTag();
        RecordListEntity recordListEntity = getItem(position);

        // life_time is taken as seconds and multiplied by 1000 for Date; "60" becomes 60000 ms. A
        // parse failure is swallowed and leaves the date text from the recycled row.
        if (!TextUtils.isEmpty(recordListEntity.life_time)) {
            // Formats as month-day with the device's default locale and time zone.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd");
            try {
                long time = Long.parseLong(
                        recordListEntity.life_time) * 1000;
                Date date = new Date(time);
                String chargeTime_date = df.format(date);
                holder.dateView.setText(chargeTime_date);

            } catch (Exception e) {
            }
        }


        //显示水电气图标显示
        if (context.getString(R.string.life_fee_water).equals(recordListEntity.life_type)) {
            holder.iconView.setBackgroundResource(R.drawable.shui_record);
        } else if (context.getString(R.string.life_fee_gas).equals(recordListEntity.life_type)) {
            holder.iconView.setBackgroundResource(R.drawable.ranqi_record);
        } else if (context.getString(R.string.life_fee_epower).equals(recordListEntity.life_type)) {
            holder.iconView.setBackgroundResource(R.drawable.dianfei_record);
        }

        //公司名称
        holder.mobileView.setText(recordListEntity.company);

        //显示缴费金额
        holder.moneyView.setText(context.getString(R.string.money_format,
                recordListEntity.money));

        //缴费状态的显示
        holder.stateView.setTextColor(holder.stateColors);
        // States outside 0 to 4 leave the text from the recycled row.
        switch (recordListEntity.life_state) {
            case 0:
                holder.stateView.setText(R.string.payment_process); //缴费处理中
                break;
            case 1:
                holder.stateView.setText(R.string.payment_success); //缴费成功
                break;
            case 2:
                holder.stateView.setText(R.string.payment_fail);    //缴费失败
                holder.stateView.setTextColor(Color.parseColor("#ff4946"));
                break;
            case 3:
                holder.stateView.setText(R.string.mobile_charge_refund);  //已退款
                break;
            case 4:
                holder.stateView.setText(R.string.cancel);                //已取消
                break;
            default:
                break;
        }


        // A new listener per bind captures this row's record, so a reused view opens the record it
        // currently shows.
        convertView.setOnClickListener(new LifeFeeRecordClickListener(this, context, recordListEntity));

    }

    /**
     * Inflates the record layout and fills its holder only on first use; reused views already
     * carry a holder in their tag.
     */
    private View createContentView(int position, View convertView,
                                   ViewGroup parent) {

        if (convertView == null) {
            Context context = parent.getContext();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_mobile_charge_content, parent, false);
            LifeFeeContentViewHolder contentViewHolder = new LifeFeeContentViewHolder();
            contentViewHolder.dateView = findView(convertView,
                    R.id.recharge_date);
            contentViewHolder.iconView = findView(convertView,
                    R.id.recharge_image);
            contentViewHolder.moneyView = findView(convertView,
                    R.id.recharge_money);
            contentViewHolder.mobileView = findView(convertView,
                    R.id.recharge_mobile);
            contentViewHolder.stateView = findView(convertView,
                    R.id.recharge_state);
            // Saves the layout's original state colours before any bind overrides them, for the
            // reset in bindRecord.
            contentViewHolder.stateColors = contentViewHolder.stateView.getTextColors();
            convertView.setTag(contentViewHolder);
        }
        return convertView;
    }

    /**
     * 显示年月
     */
    private void bindTitle(int position, View convertView, ViewGroup parent) {
        // life_time_format is shown unchanged, unlike record rows, whose time is parsed here.
        LifeFeeTitleViewHolder titleViewHolder = (LifeFeeTitleViewHolder) convertView
                .getTag();
        RecordListEntity physicalRechargeRecord = getItem(position);
        titleViewHolder.dateView.setText(physicalRechargeRecord.life_time_format);
    }

    /**
     * Inflates the header layout once and caches its single date view in the tag.
     */
    private View createTitleView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            Context context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_mobile_charge_title, parent, false);
            LifeFeeTitleViewHolder titleViewHolder = new LifeFeeTitleViewHolder();
            titleViewHolder.dateView = findView(convertView,
                    R.id.recharge_date);
            convertView.setTag(titleViewHolder);
        }
        return convertView;
    }

    private class LifeFeeTitleViewHolder {
        public TextView dateView;
    }

    /**
     * Also keeps the state view's default colours, captured once per inflated row.
     */
    private class LifeFeeContentViewHolder {
        public TextView dateView;
        public android.widget.ImageView iconView;
        public TextView moneyView;
        public TextView mobileView;
        public TextView stateView;
        public ColorStateList stateColors;
    }

}
