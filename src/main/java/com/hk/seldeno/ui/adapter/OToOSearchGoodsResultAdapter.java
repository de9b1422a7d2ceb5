/*
 * Renders search result rows for goods, each combining store name, distance, rating, review count,
 * goods image and name, sales count, and current and market prices. Views are reused through the
 * ViewHolder stored in the tag. Every row writes each field, so no value carries over from a
 * recycled row. The showPostal flag applies to all rows at once.
 */
package com.hk.seldeno.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.OToOGoods;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;

public class OToOSearchGoodsResultAdapter extends ListDataAdapter<OToOGoods> {

    /**
     * Shared by every row; a change affects rows bound after it.
     */
    boolean showPostal = false;

    public void setShowPostal(boolean show) {
        showPostal = show;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Resources resources = parent.getResources();
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.o2o_item_search_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OToOGoods item = getItem(position);
        // Visibility is set both ways, so a reused view follows the current flag.
        holder.postal_iv.setVisibility(showPostal ? View.VISIBLE : View.GONE);
        holder.shop_name.setText(item.store_name);
        holder.shop_distance.setText(ImageUtils.formatDistance(item.distance));
        holder.rating_star.setRating(item.evaluation_good_star);
        // The count is turned into a string before it is placed in the vendor_has_xx_comment
        // format.
        holder.evaluate_count.setText(resources.getString(R.string.vendor_has_xx_comment, String.valueOf(item.evaluation_count)));
        ImageUtils.loadImageWithPlaceholder(parent.getContext(), item.goods_image, holder.goods_image, R.drawable.default_label);
        holder.goods_name.setText(item.goods_name);
        // Zero or negative sales clear the text instead of showing a sold count.
        if (item.goods_salenum > 0) {
            holder.goods_sale_num.setText(resources.getString(R.string.has_sold_xx, item.goods_salenum + ""));
        } else {
            holder.goods_sale_num.setText("");
        }
        holder.discount_price.setText(resources.getString(R.string.money_format, ImageUtils.formatPrice(item.goods_price)));
        // The market price is hidden when goods_marketprice is zero or less, but its text is still
        // set, so a reused view has current text if it becomes visible.
        holder.original_price.setVisibility(item.goods_marketprice > 0 ? View.VISIBLE : View.GONE);
        holder.original_price.setText(resources.getString(R.string.market_price_xx,
                resources.getString(R.string.money_format, ImageUtils.formatPrice(item.goods_marketprice))));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.shop_distance)
        TextView shop_distance;
        @BindView(R.id.rating_star)
        RatingStarView rating_star;
        @BindView(R.id.evaluate_count)
        TextView evaluate_count;
        @BindView(R.id.goods_image)
        ImageView goods_image;
        @BindView(R.id.goods_name)
        TextView goods_name;
        @BindView(R.id.goods_sale_num)
        TextView goods_sale_num;
        @BindView(R.id.discount_price)
        TextView discount_price;
        @BindView(R.id.original_price)
        TextView original_price;
        @BindView(R.id.postal_iv)
        ImageView postal_iv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
