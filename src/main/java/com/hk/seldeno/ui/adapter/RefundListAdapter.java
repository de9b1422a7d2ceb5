/*
 * Shows each refund record as a list row whose status text, visible action block and embedded
 * goods list follow the record's refund_type, seller_state, refund_state and goods_state strings.
 * getView hides every state block, shows one chosen by updateStateVisibility, sets the status text
 * from getRefundStateText and tags the action buttons with the row position. The adapter itself
 * handles those clicks: onClick reads the position back, looks the record up and either opens a
 * detail, reason or shipping screen with the record's IDs as extras, or asks an optional
 * RefundActionListener to show a dialog. InnerAdapter lists the goods of one record inside the
 * row.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.RefundListEntity;
import com.hk.seldeno.ui.activity.MallRefundReasonActivity;
import com.hk.seldeno.ui.activity.RefundDetailActivity;
import com.hk.seldeno.ui.activity.ShippingActivity;
import com.hk.seldeno.ui.views.NoScrollListView;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import java.util.List;

/**
 * One instance serves as click listener for every action button of every row; the row is found
 * from the button's Integer tag.
 */
public class RefundListAdapter extends ListDataAdapter<RefundListEntity.DataBean.DatasBean.RefundListBean> implements View.OnClickListener {
    /**
     * Taken from the list's parent on each getView and reused by onClick to start activities, so
     * clicks rely on at least one row having been bound.
     */
    private Context context;
    private RefundActionListener actionListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //隐藏布局
        hideAllStateLayouts(holder);

        // A recycled view may still show the block of its previous record, so all four blocks were
        // hidden above and updateStateVisibility then turns exactly one back on.
        RefundListEntity.DataBean.DatasBean.RefundListBean entity = getItem(position);

        //显示对应状态的内容布局
        updateStateVisibility(entity.refund_type, entity.seller_state, entity.refund_state, entity.goods_state, holder);
        //退款状态文字显示
        holder.tvRefundState.setText(getRefundStateText(context, entity.refund_type, entity.seller_state, entity.refund_state, entity.goods_state));

        //绑定点击事件
        bindActionButtons(position, holder);

        // The goods count goes into the refund_total_goods_num format and the refund amount into
        // money_format.
        holder.tvTotalNum.setText(context.getString(R.string.refund_total_goods_num,entity.goods_num));
        holder.tvTotalPrice.setText(context.getString(R.string.money_format,entity.refund_amount));

        // A fresh InnerAdapter is made on every bind, so the embedded list matches the current
        // record's goods.
        if (entity.goods_list != null && !entity.goods_list.isEmpty()) {
            // A row with no goods clears whatever inner adapter its recycled view last had.
            holder.lvGoodsList.setAdapter(new InnerAdapter(context, entity.goods_list));
        } else {
            holder.lvGoodsList.setAdapter(null);
        }
        return convertView;
    }

    /**
     * Chooses the status text from the state strings, which must be non-null because equals is
     * called on them. refund_type "1" uses money-only texts; any other type also looks at
     * goods_state. seller_state "1" is in progress, "2" accepted, anything else refused; for
     * example type "2", seller "2", refund "1", goods "4" gives receive_wait_money.
     */
    private String getRefundStateText(Context context, String refundType, String sellerState, String refundState, String goodsState) {
        String refundInfo = "";
        if(refundType.equals("1")) {
            if(sellerState.equals("1")) {
                refundInfo = context.getString(R.string.refunding);
            }else if(sellerState.equals("2")) {
                // Within an accepted refund, refund_state "3" takes priority over goods_state and
                // yields the success text.
                if(refundState.equals("3")) {
                    refundInfo = context.getString(R.string.refund_success);
                }else {
                    refundInfo = context.getString(R.string.agree_refund_money);
                }
            }else {
                refundInfo = context.getString(R.string.refuse_refund_money);
            }
        }else {
            if(sellerState.equals("1")) {
                refundInfo = context.getString(R.string.refunding);
            }else if(sellerState.equals("2")) {
                if(refundState.equals("3")) {
                    refundInfo = context.getString(R.string.refund_success);
                }else if(goodsState.equals("4")) {
                    refundInfo = context.getString(R.string.receive_wait_money);
                }else {
                    refundInfo = context.getString(R.string.agree_refund_wait_receive);
                }
            }else {
                refundInfo = context.getString(R.string.refuse_refund_goods);
            }
        }
        return refundInfo;
    }

    /**
     * Listeners and tags are reassigned on every bind so a recycled button's tag holds this row's
     * position rather than the one it was last bound to.
     */
    private void bindActionButtons(int position, ViewHolder holder) {
        // 绑定点击事件
        holder.tvCheckDetail.setOnClickListener(this);
        holder.tvChangeApply.setOnClickListener(this);
        holder.tvSendGoods.setOnClickListener(this);
        holder.tvApplyServices.setOnClickListener(this);
        holder.tvCheckDetail2.setOnClickListener(this);
        // 设置 Tag
        holder.tvCheckDetail.setTag(position);
        holder.tvChangeApply.setTag(position);
        holder.tvSendGoods.setTag(position);
        holder.tvApplyServices.setTag(position);
        holder.tvCheckDetail2.setTag(position);
    }

    /**
     * Turns on one block from the same state strings as the text: for refund_type "1",
     * seller_state "1", "2" or other shows the refunding, success or disagree block; for other
     * types seller_state "2" shows the agree block only when goods_state is "1" and the success
     * block otherwise.
     */
    private void updateStateVisibility(String refundType, String sellerState, String refundState, String goodsState, ViewHolder holder) {
        if(refundType.equals("1")) {
            if(sellerState.equals("1")) {
                holder.llRefunding.setVisibility(View.VISIBLE);
            }else if(sellerState.equals("2")) {
                holder.llRefundSuccess.setVisibility(View.VISIBLE);
            }else {
                holder.llDisagreeRefund.setVisibility(View.VISIBLE);
            }
        }else {
            if(sellerState.equals("1")) {
                holder.llRefunding.setVisibility(View.VISIBLE);
            }else if(sellerState.equals("2")) {
                if(goodsState.equals("1")) {
                    holder.llAgreeRefund.setVisibility(View.VISIBLE);
                }else {
                    holder.llRefundSuccess.setVisibility(View.VISIBLE);
                }
            }else {
                holder.llDisagreeRefund.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run before updateStateVisibility, which only ever makes a block visible and never hides
     * one.
     */
    private void hideAllStateLayouts(ViewHolder holder) {
        holder.llRefundSuccess.setVisibility(View.GONE);
        holder.llRefunding.setVisibility(View.GONE);
        holder.llAgreeRefund.setVisibility(View.GONE);
        holder.llDisagreeRefund.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The tag set in bindActionButtons is an Integer, unboxed here; the clicked view's id then
        // picks the action, and both detail buttons share one case.
        int position = (int) v.getTag();
        RefundListEntity.DataBean.DatasBean.RefundListBean entity = getItem(position);
        switch (v.getId()) {
            case R.id.tv_check_detail:
            case R.id.tv_check_detail2:
                openRefundDetail(entity.refund_id);
                break;
            case R.id.tv_change_apply:
                 // 处理申请退款的逻辑
                Intent intent = new Intent(context, MallRefundReasonActivity.class);
                intent.putExtra("order_id",entity.order_id);
                // rec_id is "0" when the record has more than one goods entry; otherwise,
                // including when goods_list is null, it is the record's order_goods_id.
                if(entity.goods_list != null && entity.goods_list.size() > 1) {
                    intent.putExtra("rec_id","0");
                }else{
                    intent.putExtra("rec_id",entity.order_goods_id);
                }
                intent.putExtra("amount",entity.refund_amount);
                // goods_num is sent as a String, and unpaidRefund is true only for refund_type
                // "1", the same type split used in getRefundStateText.
                intent.putExtra("goods_num",String.valueOf(entity.goods_num));
                intent.putExtra("unpaidRefund",entity.refund_type.equals("1"));
                context.startActivity(intent);
                break;
            case R.id.tv_send_goods:
                 // 处理发货逻辑
                openShippingAddress(entity.order_id, entity.refund_id, entity.rr_address);
                break;
            case R.id.tv_apply_services:
                // 处理申请服务逻辑
                if(actionListener != null) {
                    actionListener.showApplyDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the shipping screen with the order and refund IDs; an empty return address is
     * replaced by the shipping_address_error text and sent under the "true_name" key.
     */
    private void openShippingAddress(String orderID, String refundID, String addr) {
        String rr_address = addr;
        if (StringUtils.isEmpty(rr_address)) {
            rr_address = context.getString(R.string.shipping_address_error);
        }
        Intent intent = new Intent(context, ShippingActivity.class);
        intent.putExtra("order_id", orderID);
        intent.putExtra("refund_id", refundID);
        intent.putExtra("true_name", rr_address);
        context.startActivity(intent);
    }

    /**
     * Opens the refund detail screen for the given refund_id; both detail buttons lead here.
     */
    private void openRefundDetail(String id) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("refund_id",id);
        context.startActivity(intent);
    }

    /**
     * Registers the callback that the apply-services button invokes; null turns that button off.
     */
    public void setActionListener(RefundActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Views of one refund row bound by ButterKnife; the four LinearLayout blocks are the state
     * sections of which getView leaves exactly one visible.
     */
    static class ViewHolder {
        @BindView(R.id.tv_refund_state)
        TextView tvRefundState;
        @BindView(R.id.lv_goods_list)
        NoScrollListView lvGoodsList;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_refund_success)
        LinearLayout llRefundSuccess;
        @BindView(R.id.tv_check_detail)
        TextView tvCheckDetail;
        @BindView(R.id.tv_change_apply)
        TextView tvChangeApply;
        @BindView(R.id.tv_send_goods)
        TextView tvSendGoods;
        @BindView(R.id.tv_apply_services)
        TextView tvApplyServices;
        @BindView(R.id.ll_refunding)
        LinearLayout llRefunding;
        @BindView(R.id.ll_agree_refund)
        LinearLayout llAgreeRefund;
        @BindView(R.id.tv_check_detail2)
        TextView tvCheckDetail2;
        @BindView(R.id.ll_disagree_refund)
        LinearLayout llDisagreeRefund;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists the goods of one refund record; it keeps the given list itself, not a copy, and
     * getCount assumes it is non-null, which the outer getView meets by creating it only for
     * non-empty lists.
     */
    static class InnerAdapter extends BaseAdapter {
        Context context;
        List<RefundListEntity.DataBean.DatasBean.RefundListBean.GoodsListBean> goodsList;

        InnerAdapter(Context context, List<RefundListEntity.DataBean.DatasBean.RefundListBean.GoodsListBean> goodsList) {
            this.context = context;
            this.goodsList = goodsList;
        }

        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return getGoodsItem(position);
        }

        public RefundListEntity.DataBean.DatasBean.RefundListBean.GoodsListBean getGoodsItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_inner_goods_list, null);
                holder = new CHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CHolder) convertView.getTag();
            }

            RefundListEntity.DataBean.DatasBean.RefundListBean.GoodsListBean entity = getGoodsItem(position);
            if (goodsList != null && goodsList.size() > 0) {
                ImageUtils.loadImage(context, entity.goods_image, holder.ivGoodsImg);
                holder.tvGoodsName.setText(entity.goods_name);
                // The quantity line is the goods_num label text, a colon and the raw count, for
                // example the label followed by ":2".
                holder.tvGoodsSpec.setText(context.getString(R.string.goods_num) + ":" + entity.goods_num);
                holder.tvGoodsMoney.setText(context.getString(R.string.money_format, entity.goods_price));
            }
            return convertView;
        }

        /**
         * Views of one goods line bound by ButterKnife from item_order_inner_goods_list.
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

            CHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Callback through which the adapter asks its host to show the apply-services dialog.
     */
    public interface RefundActionListener {
        void showApplyDialog();
    }
}
