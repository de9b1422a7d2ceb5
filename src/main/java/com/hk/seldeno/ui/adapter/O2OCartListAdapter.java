/*
 * Fills rows of cart goods from CartGoodsInfo entries supplied through ListDataAdapter, showing
 * image, name, promotion price and quantity. getView reuses a passed-in convertView and its tagged
 * ViewHolder, and inflates item_cart_good_list only when none is given.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CartGoodsInfo;
import com.hk.seldeno.ui.views.RoundAngleImageView;
import com.hk.seldeno.utils.ImageUtils;

public class O2OCartListAdapter extends ListDataAdapter<CartGoodsInfo.DataEntity.GoodsEntity> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Context context = parent.getContext();
        // Recycled views carry their ViewHolder in the tag, so inflating and binding are skipped
        // for them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_good_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CartGoodsInfo.DataEntity.GoodsEntity item = getItem(position);
        ImageUtils.loadImage(context, item.goods_image, holder.goodsImg);
        holder.goodsNameText.setText(item.goods_name);
        holder.goodsPriceText.setText("¥" + item.goods_promotion_price);
        // A quantity of 3 shows as X3; the price text is ¥ followed by goods_promotion_price.
        holder.goodsNumText.setText("X" + String.valueOf(item.num));
        return convertView;
    }

    /**
     * Bound once per inflated view by ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        RoundAngleImageView goodsImg;
        @BindView(R.id.goods_name)
        TextView goodsNameText;
        @BindView(R.id.goods_price)
        TextView goodsPriceText;
        @BindView(R.id.goods_num)
        TextView goodsNumText;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
