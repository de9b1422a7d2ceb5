/*
 * Supplies order rows to a swipe-enabled list, building each row from the first order of a group
 * in orderGroups. generateView inflates a row and keeps its views in a holder tag. fillValues then
 * sets goods or store details, order number, price and date, and chooses the action button's look
 * and the delete text from the order state code. Tapping a row opens the order screen through a
 * prepared Intent. sendDeleteMessage and sendCancelMessage close the row's swipe and post the
 * order id to the Handler given at construction. Paging code adds, clears or reads the groups
 * through the ListDataSource methods.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.OrderJsonItem;
import com.hk.seldeno.ui.activity.OtoOOrderActivity;
import com.hk.seldeno.utils.DateUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import listdata.ListDataSource;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseSwipeAdapter implements View.OnClickListener, ListDataSource<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity> {

    /**
     * Used to inflate rows, read resources and build Intents; ExtendGoodsClickListener and
     * StoreIntentClickListener start their Intents through it.
     */
    Context context;
    /**
     * Receives the Messages posted by sendDeleteMessage and sendCancelMessage; the adapter only
     * posts them.
     */
    private Handler handler;

    /**
     * Public and mutable, so callers that change it directly must call notifyDataSetChanged
     * themselves, as the ListDataSource methods below do.
     */
    public List<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity> orderGroups = new ArrayList<>();

    public OrderListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return orderGroups.size();
    }

    /**
     * Rows are read from orderGroups rather than through getItem, which yields null, and every row
     * reports id 0.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row layout must contain this id, since the swipe base class uses it to find each
        // row's SwipeLayout.
        return R.id.swipe_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent, so the root's XML layout params are not applied. The views
        // are cached in a holder so that fillValues can refill recycled rows.
        View v = LayoutInflater.from(context).inflate(R.layout.o2o_order_item_layout, null);
        OrderViewHolder holder = new OrderViewHolder();
        holder.itemIcon = (ImageView) v.findViewById(R.id.item_icon);
        holder.storeNameText = (TextView) v.findViewById(R.id.order_store_name);
        holder.orderNumberText = (TextView) v.findViewById(R.id.order_number_text);
        holder.priceText = (TextView) v.findViewById(R.id.order_price_text);
        holder.dateText = (TextView) v.findViewById(R.id.order_date_text);
        holder.actionButton = (Button) v.findViewById(R.id.order_button);
        holder.swipeLayout = (SwipeLayout) v.findViewById(R.id.swipe_layout);
        holder.bottomLayout = v.findViewById(R.id.bottom_layout);
        holder.surfaceLayout = v.findViewById(R.id.surface_layout);
        holder.deleteButton = (TextView) v.findViewById(R.id.btn_delete);
        holder.psbcIcon = (ImageView) v.findViewById(R.id.iv_psbc);
        v.setTag(holder);
        return v;
    }

    @Override
    public void fillValues(int position, View convertView) {
        OrderViewHolder holder = (OrderViewHolder) convertView.getTag();

        OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity data = orderGroups.get(position);

        // Only the first order of the group is shown, so order_list must hold at least one entry
        // or get(0) throws.
        OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity order = data.order_list.get(0);
        List<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity.ExtendOrderGoodsEntity> listEntities = order.extend_order_goods;
        int stateCode = order.order_state_code;

        // Each bind builds an Intent carrying the order serial and a pre-sell flag that is true
        // only when o2o_order_type is 2.
        Intent intent = new Intent(context, OtoOOrderActivity.class);
        intent.putExtra("order_sn", order.order_sn);
        intent.putExtra("IS_PRE_SELL", order.o2o_order_type == 2);
        // Goods take precedence and the first goods entry supplies the image and name. Without
        // goods, the store name and avatar are used when both store_info and extend_store exist.
        // Otherwise text, image and click listener are left unchanged and the order is only
        // logged.
        if (listEntities != null && listEntities.size() > 0) {
            OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity.ExtendOrderGoodsEntity ent = listEntities.get(0);
            ImageUtils.loadImage(context, ent.goods_image_url, holder.itemIcon);
            holder.storeNameText.setText(ent.goods_name);
            holder.surfaceLayout.setOnClickListener(new ExtendGoodsClickListener(this, intent));
        } else if (order.store_info != null && order.extend_store != null) {
            holder.storeNameText.setText(order.store_info.store_name);
            ImageUtils.loadImage(context, order.store_info.store_avatar, holder.itemIcon);
            holder.surfaceLayout.setOnClickListener(new StoreIntentClickListener(this, intent));
        } else {
            Debug.fi("OToOOrderlistAdapter", "ERROR: " + order.toString());
        }

        holder.orderNumberText.setText(context.getResources().getString(R.string.title_order_no, order.order_sn));
        holder.priceText.setText(context.getResources().getString(R.string.title_order_price, order.order_amount));
        holder.dateText.setText(DateUtils.formatTime(order.add_time));

        holder.deleteButton.setTag(R.id.position, position);
        holder.deleteButton.setTag(R.id.data, order.order_id);
        holder.deleteButton.setTag(R.id.data, order);
        // Both buttons are made visible before the state switch, so a state that hides one does
        // not leave it hidden on the next row bound to this view.
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.actionButton.setVisibility(View.VISIBLE);
        // The state code chooses the action button's background, text color and label, plus the
        // delete text. For example, code 10 gives the selector background, white text and the
        // to-pay label, and only this code adds a right drag edge.
        if (stateCode == 42) {
            holder.actionButton.setBackgroundResource(R.color.white);
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.nearby_gray));
            holder.actionButton.setText(R.string.title_order_status_have_done);
            holder.deleteButton.setText(R.string.delete);
        } else if (stateCode == 10) {
            holder.actionButton.setBackgroundResource(R.drawable.order_btn_bg_selector);
            holder.actionButton.setTextColor(Color.WHITE);
            holder.actionButton.setText(R.string.title_order_status_to_pay);
            holder.deleteButton.setText(R.string.agg_cancel_text);
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);
        } else if (stateCode == 41) {
            holder.actionButton.setBackgroundResource(R.drawable.order_btn_bg_selector);
            holder.actionButton.setTextColor(Color.WHITE);
            holder.actionButton.setText(R.string.title_order_status_ready_to_comment);
            // The amount is parsed with 0.0f passed as the fallback. "0.50" hides the action
            // button and "1.00" keeps it.
            float amount = ImageUtils.toFloat(order.order_amount, 0.0f);
            if (amount < 1) {
                holder.actionButton.setVisibility(View.GONE);
            }
            holder.deleteButton.setText(R.string.delete);
        } else if (stateCode == 0) {
            holder.actionButton.setBackgroundResource(R.color.white);
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.nearby_gray));
            holder.actionButton.setText(R.string.title_order_status_ready_to_cancel);
            holder.deleteButton.setText(R.string.delete);
        } else if (stateCode == 20) {
            holder.actionButton.setBackgroundResource(R.drawable.order_btn_bg_selector);
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
            holder.actionButton.setText(R.string.not_spending);
            holder.deleteButton.setVisibility(View.GONE);
        } else if (stateCode == 51) {
            holder.actionButton.setBackgroundResource(R.color.white);
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.nearby_gray));
            holder.actionButton.setText(R.string.retrun_order);
            holder.deleteButton.setText(R.string.delete);
        }

        // Listeners are rebuilt on each bind so that they hold the order and position this row now
        // shows.
        holder.deleteButton.setOnClickListener(new OrderCancelClickListener(this, order, position));

        OrderActionClickListener actionListener = new OrderActionClickListener(this, order, data);
        holder.actionButton.setOnClickListener(actionListener);
        // postal must be non-null, and psbcIcon shows only when postal equals "1".
        if (order.postal.equals("1")) {
            holder.psbcIcon.setVisibility(View.VISIBLE);
        } else {
            holder.psbcIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete: {
                int position = (Integer) v.getTag(R.id.position);
                String orderId = (String) v.getTag(R.id.data);

                sendDeleteMessage(orderId, position);
            }
            break;
        }
    }

    /**
     * Closes the swipe at that position before removing the group, so an open swipe state does not
     * carry over to the row that moves into its place. The position must exist or remove throws.
     */
    public void removeItem(int position) {
        closeItem(position);
        orderGroups.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Views of one order row, created in generateView and read back from the tag in fillValues.
     */
    private static class OrderViewHolder {
        private ImageView itemIcon;
        private TextView storeNameText;
        private TextView orderNumberText;
        private TextView priceText;
        private TextView dateText;
        private Button actionButton;
        public SwipeLayout swipeLayout;
        public TextView deleteButton;
        public View bottomLayout;
        public View surfaceLayout;
        private ImageView psbcIcon;
    }

    /**
     * Closes the row's swipe and posts what 0 with the order id. The group stays in orderGroups
     * until removeItem is called.
     */
    void sendDeleteMessage(String orderId, int position) {
        closeItem(position);
        Message msg = new Message();
        msg.what = 0;
        msg.obj = orderId;
        handler.sendMessage(msg);
    }

    /**
     * Like sendDeleteMessage but posts what 1, so the handler can tell the two requests apart.
     */
    final void sendCancelMessage(String orderId, int position) {
        closeItem(position);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = orderId;
        handler.sendMessage(msg);
    }

    @Override
    public void addItems(List<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity> datas) {
        // A null or empty page is ignored without a refresh. Otherwise groups are appended after
        // the earlier ones.
        if (datas != null && !datas.isEmpty()) {
            orderGroups.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and refreshes, so the list shows no rows until addItems supplies more.
     */
    @Override
    public void clearItems() {
        orderGroups.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes to it affect the adapter directly.
     */
    @Override
    public List<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity> getItems() {
        return orderGroups;
    }
}
