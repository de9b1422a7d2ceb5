/*
 * Shows goods search results, one row per item, with image, name, monthly sales, rating and price.
 * getView reuses rows through a ViewHolder stored in the view tag and fills every field from the
 * item at that position on each bind. All text comes from formatted string resources, read through
 * the parent's context.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MallGoodsInfo;
import com.hk.seldeno.utils.ImageUtils;

public class MallSearchResultListAdapter extends ListDataAdapter<MallGoodsInfo.DataBean.DatasBean.GoodsListBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_search_goods, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MallGoodsInfo.DataBean.DatasBean.GoodsListBean item = getItem(position);
        viewHolder.goods_name.setText(item.goods_name);
        // The image load starts on every bind so a recycled row gets this item's image.
        ImageUtils.loadImage(context, item.goods_image_url, viewHolder.goods_image);

        // The sales count goes into a resource format string, so the resource sets the wording
        // around the number.
        String sale_per_month = context.getString(R.string.sale_per_month_with_colon, item.goods_salenum);
        viewHolder.goods_sale_num.setText(sale_per_month);

        // The format takes two arguments in this order: the good-evaluation fraction, then the
        // evaluation count.
        String mall_good_evaluation = context.getString(R.string.mall_good_evaluation_xx, item.evaluation_good_fraction, item.evaluation_count);
        viewHolder.goods_evaluate.setText(mall_good_evaluation);

        // The raw price passes through ImageUtils.formatPrice before the money format wraps it.
        String goods_price = context.getString(R.string.money_format, ImageUtils.formatPrice(item.goods_price));
        viewHolder.goods_price.setText(goods_price);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goods_image;
        @BindView(R.id.goods_name)
        TextView goods_name;
        @BindView(R.id.goods_sale_num)
        TextView goods_sale_num;
        @BindView(R.id.goods_evaluate)
        TextView goods_evaluate;
        @BindView(R.id.goods_price)
        TextView goods_price;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
