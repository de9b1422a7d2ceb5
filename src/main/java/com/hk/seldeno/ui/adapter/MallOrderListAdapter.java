/*
 * Shows each order group as a row. Each row holds a nested, non-scrolling list of the group's
 * stores and, when the group's first order is awaiting payment, a pay-now bar with the group's pay
 * amount. getView reuses rows through the FViewHolder kept in the view tag and builds a new
 * OrderInnerStoreListAdapter on every bind. It also stores the current group on the pay button, so
 * that onClick, which all rows share, can read it back. A pay click passes the group's pay_sn to
 * the AddressView listener's loadCoupons.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.events.AddressView;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.views.NoScrollListView;

public class MallOrderListAdapter extends ListDataAdapter<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean> implements View.OnClickListener {
    /**
     * Receives loadCoupons on pay clicks and is also handed to every inner store adapter this
     * class creates.
     */
    AddressView payListener;
    OrderInnerStoreListAdapter.OrderActionListener innerStoreListener;
    Context context;

    public MallOrderListAdapter(Context context,AddressView payListener ,OrderInnerStoreListAdapter.OrderActionListener innerStoreListener) {
        this.context = context;
        this.payListener = payListener;
        this.innerStoreListener=innerStoreListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FViewHolder fViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_order_f, null);
            fViewHolder = new FViewHolder(convertView);
            // The adapter itself handles the click and the listener is attached only once per
            // inflated row, so the row's data must travel in the button tag set below.
            fViewHolder.tvPayRightNow.setOnClickListener(this);
            convertView.setTag(fViewHolder);
        } else {
            fViewHolder = (FViewHolder) convertView.getTag();
        }
        MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean mallOrderListEntity = getItem(position);
        // Rewritten on every bind because a recycled row may now show a different group; onClick
        // reads this tag to learn which group to pay.
        fViewHolder.tvPayRightNow.setTag(R.id.data, mallOrderListEntity);
        // A new inner adapter is made on each bind, so the nested list always shows this group's
        // order_list rather than a recycled row's.
        fViewHolder.lvStoreList.setAdapter(new OrderInnerStoreListAdapter(context, mallOrderListEntity.order_list, payListener,innerStoreListener));
        // state code 10: order still awaiting payment
        if (getItem(position).order_list.get(0).order_state_code == 10) {
            fViewHolder.llPayRightNow.setVisibility(View.VISIBLE);
            fViewHolder.divider_pay_right_now.setVisibility(View.VISIBLE);
            fViewHolder.tvTotalPrice2.setText(context.getString(R.string.money_format,getItem(position).pay_amount));
        } else {
            // Both branches set visibility explicitly because a recycled row may still show the
            // bar from an earlier unpaid group; the total text is left as it was but hidden.
            fViewHolder.llPayRightNow.setVisibility(View.GONE);
            fViewHolder.divider_pay_right_now.setVisibility(View.GONE);
        }
        return convertView;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_right_now:
                // 点击了 立即支付 按钮
                MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean listBean = (MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean) view.getTag(R.id.data);
                // The group comes from the tag set in getView, so the pay_sn always belongs to the
                // row whose button was tapped.
                payListener.loadCoupons(listBean.pay_sn);
                break;

        }
    }

    static class FViewHolder {
        @BindView(R.id.lv_store_list) NoScrollListView lvStoreList;
        @BindView(R.id.ll_pay_right_now) LinearLayout llPayRightNow;
        @BindView(R.id.tv_total_price2) TextView tvTotalPrice2;
        @BindView(R.id.tv_pay_right_now) TextView tvPayRightNow;
        @BindView(R.id.divider_pay_right_now) View divider_pay_right_now;

        FViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
