/*
 * Backs a list of orders grouped by store, where each row shows one order's state tip, store name,
 * total goods count, amount, nested goods list and action buttons. getView first resets every
 * state panel and then shows the panel matching order_state_code. Next it sets the refund buttons
 * from the first goods item's refund record, and last it hides buttons for activity orders, in
 * that order. Each button gets this adapter as its click listener and the row position as its tag.
 * onClick reads the tag back to fetch the order and forwards the click to OrderActionListener, or
 * to AddressView for confirm-receive.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.utils.Debug;

import app.events.AddressView;

import java.util.List;

/**
 * Desc:订单内店铺分组列表
 */

public class OrderInnerStoreListAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Used to inflate rows and to format the count and price strings.
     */
    Context context;
    /**
     * Orders shown as rows; a row's position is its index here and is also the tag its buttons
     * carry.
     */
    List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean> orderList;
    /**
     * Receives only the confirm-receive click, through onCouponChosen.
     */
    AddressView receiveListener;
    OrderActionListener actionListener;
    /**
     * Keeps the caller's list by reference rather than a copy, so getCount and getOrderItem see
     * the caller's later changes; a null list makes getCount throw.
     */
    public OrderInnerStoreListAdapter(Context context, List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean> mList, AddressView completeListener, OrderActionListener actionListener) {
        this.context = context;
        this.orderList = mList;
        this.receiveListener = completeListener;
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return getOrderItem(position);
    }

    /**
     * Typed access used by getView and onClick; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean getOrderItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an order's id changes when orders before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflates item_mall_order_m and binds a ViewHolder only for a new row; a recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_order_m, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still shows the previous order's panel, so all state panels are hidden
        // first and showOrderState then reveals at most one.
        hideAllStateViews(holder);

        MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean bean = getOrderItem(position);

        showOrderState(bean.order_state_code,bean.is_act_order,holder);
        // updateRefundViews must run before hideActOrderButtons because it may make apply-refund
        // visible, and hideActOrderButtons then hides it again for an activity order. If the two
        // were swapped, an activity order would show apply-refund whenever its first goods item
        // has no refund record.
        updateRefundViews(bean, holder);
        hideActOrderButtons(bean, holder);

        // Buttons are re-tagged on every bind so that a recycled button reports this row's
        // position, not the one it had before.
        bindClickListeners(position, holder);

        holder.tvOrderState.setText(bean.order_state_tip);
        holder.tvStoreName.setText(bean.store_name);
        // Fills the total_goods_num format with the summed goods_num as a string, e.g. quantities
        // "2" and "3" give "5".
        holder.tvTotalNum.setText(context.getString(R.string.total_goods_num, sumGoodsNum(bean.extend_order_goods)));
        holder.tvTotalPrice.setText(context.getString(R.string.money_format, bean.goods_amount));

        // The nested goods list gets a new adapter and item listener, both tied to this order,
        // only when the order has goods.
        if (bean.extend_order_goods!=null && !bean.extend_order_goods.isEmpty()){
            OrderInnerListAdapter innerListAdapter = new OrderInnerListAdapter(context, bean);
            holder.lvGoodsList.setAdapter(innerListAdapter);
            holder.lvGoodsList.setOnItemClickListener(new OrderInnerStoreItemClickListener(this, bean));
        }

        return convertView;
    }

    /**
     * Chooses among the three refund buttons by looking only at the first goods item, and exactly
     * one of them ends up visible. With no goods or no extend_refund on that item, apply-refund
     * shows. A refund whose seller_state is "3" shows refund-failed, and any other seller_state
     * shows refund-detail.
     */
    private void updateRefundViews(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean bean, ViewHolder holder) {
        if (bean.extend_order_goods != null && !bean.extend_order_goods.isEmpty()
                && bean.extend_order_goods.get(0).extend_refund != null) {
            if (!bean.extend_order_goods.get(0).extend_refund.seller_state.equals("3")){  // 不是审核不通过
                holder.tvOrderApplyRefund.setVisibility(View.GONE);
                holder.tvOrderRefundDetail.setVisibility(View.VISIBLE);
                holder.tvOrderRefundFailed.setVisibility(View.GONE);
            }else {
                holder.tvOrderApplyRefund.setVisibility(View.GONE);
                holder.tvOrderRefundDetail.setVisibility(View.GONE);
                holder.tvOrderRefundFailed.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvOrderApplyRefund.setVisibility(View.VISIBLE);
            holder.tvOrderRefundDetail.setVisibility(View.GONE);
            holder.tvOrderRefundFailed.setVisibility(View.GONE);
        }
    }

    /**
     * Activity orders (is_act_order true) lose both the apply-refund and refund buttons. Other
     * orders get the refund button made visible again, since a recycled row may have hidden it,
     * and apply-refund stays as updateRefundViews left it.
     */
    private void hideActOrderButtons(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean bean, ViewHolder holder) {
        if (bean.is_act_order){ // 活动订单
            holder.tvOrderApplyRefund.setVisibility(View.GONE);
            holder.tvOrderRefund.setVisibility(View.GONE);
        }else {
            holder.tvOrderRefund.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the panel for the state code: 0 cancel-success, 10 wait-pay, 20 wait-send, 30
     * wait-receive, 40 and 41 wait-evaluate, 42 evaluate-success, 44 and 51 refund-success. Every
     * case except 10 also shows its own pintuan detail button, but only when actOrder is true. Any
     * other code leaves all panels hidden, as hideAllStateViews left them.
     */
    private void showOrderState(int stateCode,boolean actOrder, ViewHolder holder) {
        switch (stateCode) {
            case 0:
                holder.llOrderCancelSuccess.setVisibility(View.VISIBLE);
                if (!actOrder){
                    holder.tv_order_pintuan_detail6.setVisibility(View.GONE);
                }else {
                    holder.tv_order_pintuan_detail6.setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                holder.llOrderWaitPay.setVisibility(View.VISIBLE);
                break;
            case 20:
                holder.llOrderWaitSend.setVisibility(View.VISIBLE);
                if (!actOrder){
                    holder.tv_order_pintuan_detail1.setVisibility(View.GONE);
                }else {
                    holder.tv_order_pintuan_detail1.setVisibility(View.VISIBLE);
                }
                break;
            case 30:
                holder.llOrderWaitReceive.setVisibility(View.VISIBLE);
                if (!actOrder){
                    holder.tv_order_pintuan_detail2.setVisibility(View.GONE);
                }else {
                    holder.tv_order_pintuan_detail2.setVisibility(View.VISIBLE);
                }
                break;
            case 40:
            case 41:
                holder.llOrderWaitEveluate.setVisibility(View.VISIBLE);
                if (!actOrder){
                    holder.tv_order_pintuan_detail3.setVisibility(View.GONE);
                }else {
                    holder.tv_order_pintuan_detail3.setVisibility(View.VISIBLE);
                }
                break;
            case 42:
                holder.llOrderEvaluateSuccess.setVisibility(View.VISIBLE);
                if (!actOrder){
                    holder.tv_order_pintuan_detail4.setVisibility(View.GONE);
                }else {
                    holder.tv_order_pintuan_detail4.setVisibility(View.VISIBLE);
                }
                break;
            case 44:
            case 51:
                holder.llOrderRefundSuccess.setVisibility(View.VISIBLE);
                if (!actOrder){
                    holder.tv_order_pintuan_detail5.setVisibility(View.GONE);
                }else {
                    holder.tv_order_pintuan_detail5.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds up goods_num over the list with Integer.parseInt, and the catch also ends the loop. For
     * "2", "x", "3" the result is "2", and a null list throws inside the try and yields "0".
     */
    private String sumGoodsNum(List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> goodsBeanList) {
        int goodsNum = 0;
        try {
            for (int i = 0; i < goodsBeanList.size(); i++) {
                goodsNum = goodsNum + Integer.parseInt(goodsBeanList.get(i).goods_num);
            }
        } catch (Exception e) {
            Debug.ERROR("订单数量不是整型");
        }

        return String.valueOf(goodsNum);
    }

    /**
     * Covers all seven panels that showOrderState can reveal.
     */
    private void hideAllStateViews(ViewHolder holder) {
        holder.llOrderWaitPay.setVisibility(View.GONE);
        holder.llOrderWaitSend.setVisibility(View.GONE);
        holder.llOrderWaitReceive.setVisibility(View.GONE);
        holder.llOrderWaitEveluate.setVisibility(View.GONE);
        holder.llOrderEvaluateSuccess.setVisibility(View.GONE);
        holder.llOrderRefundSuccess.setVisibility(View.GONE);
        holder.llOrderCancelSuccess.setVisibility(View.GONE);
    }

    /**
     * All eighteen buttons share this adapter as their listener, so onClick tells them apart by
     * view id and finds the order through the Integer position tag.
     */
    private void bindClickListeners(int position, ViewHolder holder) {
        // 设置监听事件
        holder.tvCancelOrder.setOnClickListener(this);
        holder.tvOrderApplyRefund.setOnClickListener(this);
        holder.tvOrderRefundDetail.setOnClickListener(this);
        holder.tvOrderRefundFailed.setOnClickListener(this);
        holder.tvOrderRefund.setOnClickListener(this);
        holder.tvCheckLogistics.setOnClickListener(this);
        holder.tvConfirmReceive.setOnClickListener(this);
        holder.tvDelOrder.setOnClickListener(this);
        holder.tvOrderEveluate.setOnClickListener(this);
        holder.tvDelOrder2.setOnClickListener(this);
        holder.tvCheckProgress.setOnClickListener(this);
        holder.tvDelOrder3.setOnClickListener(this);
        holder.tv_order_pintuan_detail1.setOnClickListener(this);
        holder.tv_order_pintuan_detail2.setOnClickListener(this);
        holder.tv_order_pintuan_detail3.setOnClickListener(this);
        holder.tv_order_pintuan_detail4.setOnClickListener(this);
        holder.tv_order_pintuan_detail5.setOnClickListener(this);
        holder.tv_order_pintuan_detail6.setOnClickListener(this);

        // 设置标记
        holder.tvCancelOrder.setTag(position);
        holder.tvOrderApplyRefund.setTag(position);
        holder.tvOrderRefundDetail.setTag(position);
        holder.tvOrderRefundFailed.setTag(position);
        holder.tvOrderRefund.setTag(position);
        holder.tvCheckLogistics.setTag(position);
        holder.tvConfirmReceive.setTag(position);
        holder.tvDelOrder.setTag(position);
        holder.tvOrderEveluate.setTag(position);
        holder.tvDelOrder2.setTag(position);
        holder.tvCheckProgress.setTag(position);
        holder.tvDelOrder3.setTag(position);
        holder.tv_order_pintuan_detail1.setTag(position);
        holder.tv_order_pintuan_detail2.setTag(position);
        holder.tv_order_pintuan_detail3.setTag(position);
        holder.tv_order_pintuan_detail4.setTag(position);
        holder.tv_order_pintuan_detail5.setTag(position);
        holder.tv_order_pintuan_detail6.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // 通过点击事件的v拿到Tag，即为点击的item的位置
        MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean bean;
        // The tag is the Integer position set in bindClickListeners; it is unboxed to index
        // orderList.
        bean = getOrderItem((int) v.getTag());

        // With no actionListener every click is dropped, including confirm-receive, even though
        // that one goes to receiveListener.
        if (actionListener!=null){
            switch (v.getId()) {
                case R.id.tv_cancel_order:     // 取消订单
                    actionListener.cancelOrder(bean.order_id);
                    break;
                case R.id.tv_order_apply_refund:   //申请退款
                    actionListener.applyRefund(bean);
                    break;
                case R.id.tv_order_refund_detail:      // 退款详情
                case R.id.tv_order_refund_failed:
                case R.id.tv_check_progress:
                    // The check is on extend_refund, since the id is read from it.
                    if (bean.extend_order_goods.get(0).extend_refund != null) {
                        // Uses the first goods item's refund record, the same one
                        // updateRefundViews checked when choosing which refund button to show.
                        actionListener.openRefundDetail(bean.order_id,bean.extend_order_goods.get(0).extend_refund.refund_id);
                    }
                    break;
                case R.id.tv_order_refund:
                    actionListener.requestRefund(bean);
                    break;
                case R.id.tv_check_logistics:      // 查看物流
                    actionListener.checkLogistics(bean.order_id);
                    break;
                case R.id.tv_confirm_receive:     // 已收货
                    // Passes true only when if_lock is exactly "1"; a null if_lock gives false
                    // because the literal is the receiver of equals.
                    receiveListener.onCouponChosen(bean.order_id, "1".equals(bean.if_lock));
                    break;
                case R.id.tv_del_order:    // 删除订单
                case R.id.tv_del_order2:
                case R.id.tv_del_order3:
                    actionListener.deleteOrder(bean.order_id);
                    break;
                case R.id.tv_order_eveluate:   // 立即评价
                    actionListener.evaluateOrder(bean.order_id);
                    break;
                case R.id.tv_order_pintuan_detail1: // 拼团详情
                case R.id.tv_order_pintuan_detail2:
                case R.id.tv_order_pintuan_detail3:
                case R.id.tv_order_pintuan_detail4:
                case R.id.tv_order_pintuan_detail5:
                case R.id.tv_order_pintuan_detail6:
                    // The six pintuan buttons, one per state panel, all open the same detail from
                    // act_id and act_sn.
                    actionListener.openPinTuanDetail(bean.act_id,bean.act_sn);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Callbacks the host supplies for row actions; most take the order_id, while applyRefund and
     * requestRefund receive the whole order.
     */
    public interface OrderActionListener{
        void cancelOrder(String orderID);
        void applyRefund(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem);
        void requestRefund(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem);
        void checkLogistics(String orderID);
        void deleteOrder(String orderID);
        void evaluateOrder(String orderID);
        void onOrderClick(MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean.OrderListBean orderItem);
        void openRefundDetail(String orderID, String reFundID);
        void openPinTuanDetail(String actID, String act_sn);
    }

    /**
     * Holds the row's views, which ButterKnife binds from the ids below when the holder is
     * constructed; getView keeps the holder in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.lv_goods_list)
        NoScrollListView lvGoodsList;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_order_apply_refund)
        TextView tvOrderApplyRefund;
        @BindView(R.id.ll_order_wait_pay)
        LinearLayout llOrderWaitPay;
        @BindView(R.id.tv_check_logistics)
        TextView tvCheckLogistics;
        @BindView(R.id.tv_order_refund)
        TextView tvOrderRefund;
        @BindView(R.id.tv_confirm_receive)
        TextView tvConfirmReceive;
        @BindView(R.id.ll_order_wait_send)
        LinearLayout llOrderWaitSend;
        @BindView(R.id.ll_order_wait_receive)
        LinearLayout llOrderWaitReceive;
        @BindView(R.id.tv_del_order)
        TextView tvDelOrder;
        @BindView(R.id.tv_order_eveluate)
        TextView tvOrderEveluate;
        @BindView(R.id.ll_order_wait_eveluate)
        LinearLayout llOrderWaitEveluate;
        @BindView(R.id.tv_del_order2)
        TextView tvDelOrder2;
        @BindView(R.id.tv_check_progress)
        TextView tvCheckProgress;
        @BindView(R.id.ll_order_evaluate_success)
        LinearLayout llOrderEvaluateSuccess;
        @BindView(R.id.ll_order_refund_success)
        LinearLayout llOrderRefundSuccess;
        @BindView(R.id.tv_del_order3)
        TextView tvDelOrder3;
        @BindView(R.id.tv_order_refund_detail)
        TextView tvOrderRefundDetail;
        @BindView(R.id.tv_order_refund_failed)
        TextView tvOrderRefundFailed;
        @BindView(R.id.tv_order_pintuan_detail1)
        TextView tv_order_pintuan_detail1;
        @BindView(R.id.tv_order_pintuan_detail2)
        TextView tv_order_pintuan_detail2;
        @BindView(R.id.tv_order_pintuan_detail3)
        TextView tv_order_pintuan_detail3;
        @BindView(R.id.tv_order_pintuan_detail4)
        TextView tv_order_pintuan_detail4;
        @BindView(R.id.tv_order_pintuan_detail5)
        TextView tv_order_pintuan_detail5;
        @BindView(R.id.tv_order_pintuan_detail6)
        TextView tv_order_pintuan_detail6;
        @BindView(R.id.ll_order_cancel_success)
        LinearLayout llOrderCancelSuccess;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
