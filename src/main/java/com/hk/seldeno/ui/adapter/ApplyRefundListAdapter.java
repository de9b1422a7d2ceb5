/*
 * Lists the goods of an order so each one can be picked for a refund or show its refund progress.
 * getView inflates or reuses a row, fills in the image, name, spec and price, and picks the status
 * and action label from the item's extend_refund through getRefundStateText. A
 * RefundActionListener built from this adapter, the refund flag and the item handles taps on the
 * action button. startShipping opens ShippingActivity with order, refund and address extras, and
 * it is package-visible so other classes in this package can call it. The list passed in is kept
 * by reference.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.activity.ApplyRefundListActivity;
import com.hk.seldeno.ui.activity.ShippingActivity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.List;

public class ApplyRefundListAdapter extends BaseAdapter {
    /**
     * The caller's list is held directly, so changes the activity makes to it appear once the
     * adapter is refreshed; getCount and getGoodsBean read it without copying.
     */
    List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean
            .ExtendOrderGoodsBean> goods;
    /**
     * Activity context used for inflating rows, loading images, reading string resources and
     * starting ShippingActivity.
     */
    Context context;

    public ApplyRefundListAdapter(ApplyRefundListActivity mActivity
            , List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean
            .OrderListBean.ExtendOrderGoodsBean> data) {
        this.context = mActivity;
        this.goods = data;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int i) {

        return getGoodsBean(i);
    }

    public MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean
            .OrderListBean.ExtendOrderGoodsBean getGoodsBean(
            int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Starts true and is set false only when the item has no refund record; its value goes to
        // RefundActionListener.
        boolean isRefund = true;
        if (convertView == null) {
            convertView = LayoutInflater.from(
                    context).inflate(R.layout.item_choose_goods_list, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the row's tag so recycled rows skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (goods != null && goods.size() > 0) {
            MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean
                    .OrderListBean.ExtendOrderGoodsBean bean = getGoodsBean(i);
            ImageUtils.loadImage(context, bean.goods_image_url, holder.ivGoodsImg);
            holder.tvGoodsName.setText(bean.goods_name);
            // The spec text is set only when specs exist. Otherwise it is cleared, since the row
            // may be recycled.
            if (bean.goods_spec != null && bean.goods_spec.size() > 0) {
                String goodsSpec = ImageUtils.formatGoodsSpec(
                        bean.goods_spec);
                holder.tvGoodsSpec.setText(goodsSpec);
            } else {
                holder.tvGoodsSpec.setText("");
            }
            // The price is passed as the argument of the money_format string resource.
            holder.tvGoodsMoney.setText(context.getString(
                    R.string.money_format, bean.goods_price));
            // When a refund record exists, the same state text goes into both the state label and
            // the option button.
            if (bean.extend_refund != null) {
                holder.tvGoodsState.setVisibility(View.VISIBLE);
                String refundInfo = getRefundStateText(bean);
                holder.tvGoodsState.setText(refundInfo);
                holder.tvOption.setText(refundInfo);
                // The agree_refund state swaps the button text for send_goods. For example,
                // seller_state "2", refund_type not "1" and goods_state "1" produce agree_refund,
                // so the label reads that text while the button reads send_goods.
                if (refundInfo.equals(context.getString(R.string.agree_refund))) {
                    holder.tvOption.setText(context.getString(
                            R.string.send_goods));
                }
            } else {
                // With no refund record, the state label is hidden and the button offers
                // order_refund.
                holder.tvGoodsState.setVisibility(View.GONE);
                holder.tvOption.setText(context.getString(R.string.order_refund));
                isRefund = false;
            }
            boolean finalIsRefund = isRefund;
            // A new listener is set on every bind and replaces the one a recycled row held, so the
            // tap acts on this row's bean.
            holder.tvOption.setOnClickListener(new RefundActionListener(this, finalIsRefund, bean));
        }

        return convertView;
    }

    /**
     * Builds an Intent for ShippingActivity that carries order_id, refund_id and the address under
     * the key true_name, and starts it from the adapter's context.
     */
    final void startShipping(String order_id, String refund_id,
            String address) {
        // An address that StringUtils.isEmpty rejects is replaced with the shipping_address_error
        // text before it is sent.
        if (StringUtils.isEmpty(address)) {
            address = context.getString(R.string.shipping_address_error);
        }
        Intent intent = new Intent(context, ShippingActivity.class).putExtra(
                "order_id", order_id).putExtra("refund_id", refund_id)
                .putExtra("true_name", address);
        context.startActivity(intent);
    }

    /**
     * 根据退款的商家状态、退款状态、退款类型和货物状态返回显示文字
     */
    private String getRefundStateText(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean
            .OrderListBean.ExtendOrderGoodsBean bean) {
        // Decision order: seller_state "3" gives refund_money_failed. seller_state "2" then checks
        // refund_state "3", then refund_type "1", then goods_state "1" or "4". Any other
        // seller_state chooses by refund_type alone. Example: seller_state "2", refund_state "1",
        // refund_type "2" and goods_state "4" yield refunding_money. Every field that is reached
        // must be non-null, because equals is called on it.
        String text;
        if (bean.extend_refund.seller_state.equals(
                "3")) {
            text = context.getString(R.string.refund_money_failed);
        } else if (bean.extend_refund.seller_state.equals(
                "2")) {
            if (bean.extend_refund.refund_state.equals(
                    "3")) {
                text = context.getString(R.string.refund_money_success);
            } else if (bean.extend_refund.refund_type.equals(
                    "1")) {
                text = context.getString(
                        R.string.refunding_money);
            } else {
                if (bean.extend_refund.goods_state.equals(
                        "1")) {
                    text = context.getString(R.string.agree_refund);
                } else {
                    if (bean.extend_refund.goods_state.equals(
                            "4")) {
                        text = context.getString(R.string.refunding_money);
                    } else {
                        text = context.getString(R.string.refunding_goods);
                    }
                }
            }

        } else {
            if (bean.extend_refund.refund_type.equals(
                    "1")) {
                text = context.getString(R.string.refunding_money);
            } else {
                text = context.getString(R.string.refunding_goods);
            }
        }
        return text;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_money)
        TextView tvGoodsMoney;
        @BindView(R.id.tv_goods_state)
        TextView tvGoodsState;
        @BindView(R.id.tv_option)
        TextView tvOption;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
