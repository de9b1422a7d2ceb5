/*
 * Lists the goods of one mall order, each row showing image, spec, price and name, plus act-order
 * markers and a refund status when present. The constructor keeps the order bean and its
 * extend_order_goods list, which getCount, getItem and getView all read by index. getView reuses a
 * tagged CHolder where it can and takes is_act_order and act_order_status from the order bean,
 * which every row shares. It turns a row's extend_refund codes into text through
 * getRefundStateText.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class OrderInnerListAdapter extends BaseAdapter {
    Context context;
    MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderListBean;
    List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean>
            extendGoods;

    public OrderInnerListAdapter(Context context, MallOrderListEntity.DataBean.DatasBean
            .OrderGroupListBean.OrderListBean orderListBean) {
        this.context = context;
        this.orderListBean = orderListBean;
        // extend_order_goods must be non-null, since getCount calls size on it without a check.
        this.extendGoods = orderListBean.extend_order_goods;
    }

    @Override
    public int getCount() {
        return extendGoods.size();
    }

    public MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean getExtendGoods(int position) {
        return extendGoods.get(position);
    }

    @Override
    public Object getItem(int i) {
        // Delegates to getExtendGoods, so an index outside the list throws
        // IndexOutOfBoundsException.
        return getExtendGoods(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain list indexes.
        return i;

    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_inner_goods_list, null);
            holder = new CHolder(view);
            view.setTag(holder);
        } else {
            holder = (CHolder) view.getTag();
        }

        final MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean bean = getExtendGoods(i);
        ImageUtils.loadImage(context, bean.goods_image_url, holder.ivGoodsImg);
        // The spec text is set when specs exist; otherwise it is cleared so a recycled view does not
        // keep the previous row's spec.
        if (bean.goods_spec != null && bean.goods_spec.size() > 0) {
            String specText = ImageUtils
                    .formatSpec(bean.goods_spec);
            holder.tvGoodsSpec.setText(specText);

        } else {
            holder.tvGoodsSpec.setText("");
        }
        holder.tvGoodsMoney.setText(context.getString(R.string.money_format, bean
                .goods_price));
        // For act orders the name is drawn with the pt_pin_icon drawable through
        // ImageUtils.setTextWithIcon; other orders get plain text.
        if (orderListBean.is_act_order) {
            ImageUtils.setTextWithIcon(context, holder.tvGoodsName, bean.goods_name, R.drawable.pt_pin_icon);

        } else {
            holder.tvGoodsName.setText(bean
                    .goods_name);
        }
        // Both markers are hidden first so a recycled view starts clean; at most one is then
        // shown, and a status other than success or fail leaves both hidden.
        holder.iv_pt_success.setVisibility(View.GONE);
        holder.iv_pt_fail.setVisibility(View.GONE);
        if (orderListBean.is_act_order) {
            if ("success".equals(orderListBean.act_order_status)) {
                holder.iv_pt_success.setVisibility(View.VISIBLE);
            } else if ("fail".equals(orderListBean.act_order_status)) {
                holder.iv_pt_fail.setVisibility(View.VISIBLE);

            }
        }

        // Rows without extend_refund hide the state text; with it, refund_type and seller_state
        // must be non-null because getRefundStateText calls equals on them.
        if (bean.extend_refund != null) {
            holder.tv_goods_state.setVisibility(View.VISIBLE);
            // 设置退货状态文字
            holder.tv_goods_state.setText(getRefundStateText(bean.extend_refund.refund_type, bean.extend_refund.seller_state, bean
                    .extend_refund.refund_state, bean.extend_refund.goods_state));
        } else {
            // 未申请退货
            holder.tv_goods_state.setVisibility(View.GONE);

        }
        return view;
    }

    /**
     * Maps refund codes to a string: refundType 1 means money only, and any other value means
     * goods and money. For both, sellerState 1 is in progress; sellerState 2 is success when
     * refundState is 3 and in progress otherwise; any other sellerState is the matching failure.
     * For example, refundType 2, sellerState 2 and refundState 1 give refunding_goods.
     */
    private String getRefundStateText(String refundType, String sellerState, String refundState, String goodsState) {
        String info = "";
        if (refundType.equals("1")) {
            // 仅退款
            if (sellerState.equals("1")) {
                info = context.getString(R.string.refunding_money);
            } else if (sellerState.equals("2")) {
                if (refundState.equals("3")) {
                    info = context.getString(R.string.refund_success);
                } else {
                    info = context.getString(R.string.refunding_money);
                }
            } else {
                info = context.getString(R.string.refund_money_failed);
            }
        } else {
            // 退货退款
            if (sellerState.equals("1")) {
                info = context.getString(R.string.refunding_goods);
            } else if (sellerState.equals("2")) {
                if (refundState.equals("3")) {
                    info = context.getString(R.string.refund_success);

                } else {
                    if (goodsState.equals("4")) {
                        info = context.getString(R.string.refunding_goods);
                    } else {
                        info = context.getString(R.string.refunding_goods);
                    }
                }
            } else {
                info = context.getString(R.string.refund_goods_failed);
            }

        }
        return info;
    }

    /**
     * Views of one item_order_inner_goods_list row, injected by ButterKnife in the constructor.
     */
    static class CHolder {
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_money)
        TextView tvGoodsMoney;
        @BindView(R.id.tv_goods_state)
        TextView tv_goods_state;
        @BindView(R.id.iv_pt_success)
        ImageView iv_pt_success;
        @BindView(R.id.iv_pt_fail)
        ImageView iv_pt_fail;

        CHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
