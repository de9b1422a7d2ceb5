/*
 * Renders the rows of a balance detail list from PredepositListEntity items, choosing one of two
 * sections inside each row by the isVendor flag given at construction. Vendor rows show the amount
 * in green when it contains a plus sign and in red otherwise. Other rows show the plain amount
 * with an icon for the member type. Each bind attaches a new PaymentDetailClickListener holding
 * that row's entity, and the add time is converted from seconds to a formatted date and time.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.PaymentDetailInfo;

import java.sql.Time;
import java.text.SimpleDateFormat;

/**
 * 明细页Adapter
 */
public class PaymentDetailAdapter extends ListDataAdapter<PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity> {
    Context context;
    /**
     * Fixed for the adapter's life, this flag decides which of the two row sections getView shows.
     */
    private boolean isVendor;

    public PaymentDetailAdapter(Context context, boolean isVendor) {
        this.context = context;
        this.isVendor = isVendor;
    }

    class PaymentDetailHolder {
        TextView typeTip;
        TextView addTimeTxt;
        TextView amountTxt, coloredAmountTxt;
        LinearLayout notVendorLay, isVendorLay;
        ImageView accountTypeIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentDetailHolder holder;
        // Views are looked up once per inflated row and cached in the holder stored as the view's
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new PaymentDetailHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_details_item, null);
            holder.typeTip = (TextView) convertView.findViewById(R.id.lg_type_tip);
            holder.addTimeTxt = (TextView) convertView.findViewById(R.id.lg_add_time);
            holder.amountTxt = (TextView) convertView.findViewById(R.id.lg_av_amount);
            holder.coloredAmountTxt = (TextView) convertView.findViewById(R.id.lg_av_amount2);
            holder.notVendorLay = (LinearLayout) convertView.findViewById(R.id.ll_not_vendor);
            holder.isVendorLay = (LinearLayout) convertView.findViewById(R.id.ll_is_vendor);
            holder.accountTypeIcon = (ImageView) convertView.findViewById(R.id.iv_account_type);

            convertView.setTag(holder);
        } else {
            holder = (PaymentDetailHolder) convertView.getTag();
        }

        // A new listener is made on each bind, so a recycled row opens the entity it now shows
        // rather than the one it first held.
        PaymentDetailInfo.DataEntity.DatasEntity.PredepositListEntity entity = getItem(position);
        //设置item的点击事件
        convertView.setOnClickListener(new PaymentDetailClickListener(this, entity));

        if (isVendor) {
            holder.isVendorLay.setVisibility(View.VISIBLE);
            holder.notVendorLay.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(entity.lg_av_amount)) {
                holder.coloredAmountTxt.setText(entity.lg_av_amount);
                // The sign test is a substring check: "+12.00" is green, while "-12.00" or "12.00"
                // is red. When the amount is empty, the text and colour keep whatever this
                // recycled row last had.
                if (entity.lg_av_amount.contains("+")) {
                    holder.coloredAmountTxt.setTextColor(Color.parseColor("#43bfa4"));
                } else {
                    holder.coloredAmountTxt.setTextColor(Color.parseColor("#ff4946"));
                }
            }
        } else {
            holder.isVendorLay.setVisibility(View.GONE);
            holder.notVendorLay.setVisibility(View.VISIBLE);
            // member_type must be non-null or equals throws. Values other than "mobile" and "wx"
            // leave the icon as last set on this row view.
            if (entity.member_type.equals("mobile")) {
                holder.accountTypeIcon.setImageResource(R.drawable.ic_mobile);
            } else if (entity.member_type.equals("wx")) {
                holder.accountTypeIcon.setImageResource(R.drawable.ic_weixin);
            }
            if (!TextUtils.isEmpty(entity.lg_av_amount)) {
                holder.amountTxt.setText(entity.lg_av_amount);
            }

        }
        //填充类型
        if (!TextUtils.isEmpty(entity.lg_type_tip))
            holder.typeTip.setText(entity.lg_type_tip);
        //填充添加时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // lg_add_time is in seconds, so it is scaled to milliseconds: 1500000000 becomes
        // 1500000000000L. java.sql.Time extends Date, so the pattern still prints the full date
        // and time in the device's default zone.
        holder.addTimeTxt.setText(format.format(new Time(entity.lg_add_time * 1000L)));

        return convertView;
    }

}
