/*
 * Binds coupon entries into reusable list rows and handles two kinds of taps inside them. getView
 * fills a cached holder. It then tags the receive button with its coupon and position, and tags
 * the detail toggle with the holder, so the shared onClick can act without searching the view
 * tree. Receive taps go to the listener set through setReceiveClickListener, while detail taps
 * open or close the detail list. markCouponReceived sets an entry to status 7 and redraws, so that
 * row shows the received state.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.ReceiveCouponItem;
import com.hk.seldeno.utils.ImageUtils;

public class CouponAdapter extends ListDataAdapter<ReceiveCouponItem.DatasEntity> implements View.OnClickListener {
    /**
     * Taken from the parent on every getView call, so it is null until the first row is bound.
     */
    Context context;

    /**
     * Receives taps on any row's receive button; while it is null, those taps are dropped.
     */
    private View.OnClickListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponHolder holder;
        View v;
        this.context = parent.getContext();
        // Row views are recycled: only a freshly inflated row looks up its children, and a reused
        // row gets its holder back from the tag.
        if (convertView == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_receive_coupon, parent, false);
            holder = new CouponHolder();
            holder.storeLogo = (ImageView) v.findViewById(R.id.img_photo);
            holder.shopName = (TextView) v.findViewById(R.id.tv_shop_name);
            holder.receiveButton = (TextView) v.findViewById(R.id.tv_receive);
            holder.couponValue = (TextView) v.findViewById(R.id.tv_coupon_value);
            holder.useScene = (TextView) v.findViewById(R.id.tv_use_scene);
            holder.useCondition = (TextView) v.findViewById(R.id.tv_use_condition);
            holder.endTime = (TextView) v.findViewById(R.id.tv_end_time);
            holder.canUsedType = (TextView) v.findViewById(R.id.can_used_type);
            holder.limitActivity = (TextView) v.findViewById(R.id.limit_activity);
            holder.limitFirstOrder = (TextView) v.findViewById(R.id.limit_first_order);
            holder.detailList = (LinearLayout) v.findViewById(R.id.lv_coupon_detail);
            holder.detailToggle = (LinearLayout) v.findViewById(R.id.coupon_detail);
            holder.arrowIcon = (ImageView) v.findViewById(R.id.img_arrow);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (CouponHolder) v.getTag();
        }
        ReceiveCouponItem.DatasEntity coupon = items.get(position);
       ImageUtils.loadImage(context, coupon.store_label, holder.storeLogo);
        holder.shopName.setText(coupon.coupon_name);
        // end_time is shown as its raw integer digits, with no date formatting.
        holder.endTime.setText(Integer.toString(coupon.end_time));
        holder.useScene.setText(coupon.can_used_type_desc);
        holder.useCondition.setText(coupon.limit_money_desc);
        holder.couponValue.setText(coupon.denomination);
        // Status 7 draws the received style and status 0 the receivable style. Any other status
        // leaves the button as the recycled row last drew it.
        if (coupon.coupon_status == 7) {
            holder.receiveButton.setBackgroundResource(R.drawable.already_receive_coupon);
            holder.receiveButton.setText("已领取");
            holder.receiveButton.setTextColor(context.getResources().getColor(R.color.general_content_bg));
        } else if (coupon.coupon_status == 0) {
            holder.receiveButton.setText("领取");
            holder.receiveButton.setTextColor(context.getResources().getColor(R.color.main_red));
            holder.receiveButton.setBackgroundResource(R.drawable.get_coupon_btn);
        }

        // Listeners and tags are reset on every bind because a recycled row may now show a
        // different coupon at a different position. The receive button's tags carry the current
        // coupon and position for whoever handles the receive tap.
        holder.receiveButton.setOnClickListener(this);

        holder.detailToggle.setOnClickListener(this);
        holder.detailToggle.setTag(R.id.data, holder);
        holder.receiveButton.setTag(R.id.data, coupon);
        holder.receiveButton.setTag(R.id.position, position);

        return v;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            case R.id.coupon_detail:
                CouponHolder holder = (CouponHolder) view.getTag(R.id.data);
                // The open or closed state lives only in the row's view, so a recycled row keeps
                // the state of whatever coupon it showed before.
                if (holder.detailList.getVisibility() == View.GONE) {
                    holder.detailList.setVisibility(View.VISIBLE);
                    holder.arrowIcon.setImageResource(R.drawable.arrow_up_normal);
                } else {
                    holder.detailList.setVisibility(View.GONE);
                    holder.arrowIcon.setImageResource(R.drawable.arrow_down_normal);
                }
                break;
            default:
                break;
        }
    }


    public void setReceiveClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets status 7, which getView draws as received. position must be a valid index into items,
     * such as the one tagged on the receive button.
     */
    public void markCouponReceived(int position) {
        items.get(position).coupon_status = 7;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so binding a recycled row skips the id lookups.
     */
    private static class CouponHolder {
        ImageView storeLogo;
        TextView shopName;
        TextView receiveButton;
        TextView couponValue;
        TextView useScene;
        TextView useCondition;
        TextView endTime;
        TextView canUsedType;
        TextView limitActivity;
        TextView limitFirstOrder;
        LinearLayout detailList;
        LinearLayout detailToggle;
        ImageView arrowIcon;
    }
}
