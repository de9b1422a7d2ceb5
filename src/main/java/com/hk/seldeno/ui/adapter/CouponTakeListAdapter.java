/*
 * Backs the list for taking coupons. Each row shows either a take button or a taken marker,
 * depending on the coupon's getFlag. Clicks are routed through onClick, and only take-button
 * clicks are forwarded, to the listener set by setTakeListener.
 */
package com.hk.seldeno.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponItem;

/**
 * 领优惠券列表中的Adapter
 */
public class CouponTakeListAdapter extends CommonCouponListAdapter {
    listener.ItemActionListener<CouponItem.DataEntity> takeListener;

    public CouponTakeListAdapter(ListView listView) {
        super(listView);
    }

    @Override
    protected void bindExtraContent(int position, View view, ViewGroup parent,
                                    CouponItem.DataEntity couponItem, ViewHolder holder) {
        holder.coupon_content.setOnClickListener(this);
        holder.btn_take.setOnClickListener(this);
        holder.btn_use.setOnClickListener(this);
        // A getFlag of 1 means taken; any other value leaves the take button visible.
        boolean taken = couponItem.getFlag == 1;
        holder.btn_take.setVisibility(taken ? View.GONE : View.VISIBLE);
        holder.btn_taken.setVisibility(taken ? View.VISIBLE : View.GONE);
    }

    /**
     * Content and use-button clicks are wired in bindExtraContent but fall into the default branch
     * and do nothing here.
     */
    @Override
    public void onClick(View v) {
        int position=(int)v.getTag(R.id.position);
        CouponItem.DataEntity item=getItem(position);
        switch (v.getId()) {
            case R.id.btn_take:
                if(takeListener!=null){
                    takeListener.onItemAction(v,position,item);
                }
                break;
            default:
                break;
        }
    }

    public void setTakeListener(listener.ItemActionListener<CouponItem.DataEntity> listener) {
        takeListener = listener;
    }
}
