/*
 * Renders goods awaiting distribution as grid cells from the inherited item list, filling in
 * image, name, price and sold count. Each cell and its distribute button send clicks through this
 * adapter to one external listener, which can read the item from the view's R.id.data tag.
 * setClickListener must be called before any click arrives, because onClick passes the view
 * straight on to that listener.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallDistributeEntity;
import com.hk.seldeno.utils.ImageUtils;

/**
 * @Des 需要商家分发的商品
 */
public class DistributeGridAdapter extends ListDataAdapter<MallDistributeEntity.DataEntity> implements View.OnClickListener {
    /**
     * Receives both cell clicks and distribute-button clicks; the view passed on shows which one
     * was tapped.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        final MallDistributeEntity.DataEntity goods = getItem(position);

        DistributeViewHolder holder;
        if (convertView == null) {
            holder = new DistributeViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_mall_distribute_list, parent, false);
            holder.imageView = findView(convertView, R.id.vendor_item_img);
            holder.nameView = findView(convertView, R.id.goods_name);
            holder.priceView = findView(convertView, R.id.goods_price);
            holder.marketPriceView = findView(convertView, R.id.goods_marketprice);
            holder.saleNumView = findView(convertView, R.id.goods_salenum);
            holder.distributeButton = findView(convertView, R.id.btn_distribute);
            // Listeners are set only when the cell is created and recycled cells keep them, so
            // only the data tags need refreshing on later calls.
            holder.distributeButton.setOnClickListener(this);

            convertView.setTag(holder);
            convertView.setOnClickListener(this);
        } else {
            holder = (DistributeViewHolder) convertView.getTag();
        }

        // The item is tagged under R.id.data on the button and on the cell on every call, so a
        // recycled view gives the listener the goods it shows now, not its earlier goods.
        holder.distributeButton.setTag(R.id.data, goods);
        convertView.setTag(R.id.data, goods);
        ImageUtils.displayImage(holder.imageView, goods.goods_image);

        // An empty price shows the negotiation text, and so does a price that parses to zero or
        // below, such as "0". A price of "12.5" instead shows the currency string followed by the
        // two-place output of ImageUtils.formatDecimal.
        if (TextUtils.isEmpty(goods.goods_price)) {
            holder.priceView.setText(context.getResources().getString(R.string.negotiation));
        } else {
            if (ImageUtils.parseDouble(goods.goods_price,0.00)<=0.00) {
                holder.priceView.setText(context.getResources().getString(R.string.negotiation));
            }else {
                holder.priceView.setText(context.getResources().getString(R.string.rmb) + ImageUtils.formatDecimal(goods.goods_price, 2));
            }
        }

        holder.nameView.setText(goods.goods_name);
        holder.saleNumView.setText(context.getString(R.string.has_sold_xx, goods.goods_salenum));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }

    public class DistributeViewHolder {
        private ImageView imageView;
        private TextView nameView;
        private TextView priceView;
        private TextView marketPriceView;
        private TextView saleNumView;
        private Button distributeButton;
    }
}
