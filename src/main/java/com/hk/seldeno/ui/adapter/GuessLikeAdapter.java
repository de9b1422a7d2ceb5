/*
 * Renders GuessYouLikeGoodItem.DataEntity products in the same row layout that GoodInfoAdapter
 * uses, but from string fields, hiding parts that are missing. getView first decides the
 * sale-price text, then compares the shown text to decide whether a struck-through market price
 * appears. It also attaches a fresh GuessLikeClickListener on each bind, so a tap opens the
 * product the row currently shows. setGoods replaces the whole list and refreshes.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GuessYouLikeGoodItem;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

public class GuessLikeAdapter extends BaseAdapter {
    /**
     * Null until setGoods is called, so getCount returns zero, while getItem and getView read the
     * list without a null check.
     */
    private List<GuessYouLikeGoodItem.DataEntity> goods;

    public void setGoods(List<GuessYouLikeGoodItem.DataEntity> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goods != null ? goods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        GuessLikeViewHolder holder;
        if (convertView == null) {
            holder = new GuessLikeViewHolder();
            // Inflating with a null parent means the layout params of the row's XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.guess_you_like_list_item,
                    null);
            holder.vendorItemImg = (ImageView) convertView.findViewById(R.id.vendor_item_img);
            holder.postalIv = (ImageView) convertView.findViewById(R.id.postal_iv);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsMarketPrice = (TextView) convertView.findViewById(R.id
                    .goods_marketprice);
            holder.distance = (TextView) convertView.findViewById(R.id.distance);
            holder.goodsSaleNum = (TextView) convertView.findViewById(R.id.goods_salenum);
            holder.storeName = (TextView) convertView.findViewById(R.id.store_name);
            holder.rebate = (TextView) convertView.findViewById(R.id.rebate);
            holder.ratingStar = (RatingStarView) convertView.findViewById(R.id.item_rating_star);
            holder.evaluateCount = (TextView) convertView.findViewById(R.id.item_evaluate_count);
            holder.areaRebate = convertView.findViewById(R.id.area_rebate);
            convertView.setTag(holder);
        } else {
            holder = (GuessLikeViewHolder) convertView.getTag();
        }
        GuessYouLikeGoodItem.DataEntity entity = goods.get(position);
        ImageUtils.loadImage(context, entity.goods_image, holder.vendorItemImg, R.drawable
                .default_label);
        // Comparing from the literal avoids a null check, so a null postal hides the badge.
        if ("1".equals(entity.postal)) {
            holder.postalIv.setVisibility(View.VISIBLE);
        } else {
            holder.postalIv.setVisibility(View.GONE);
        }
        // A null or empty count hides the review label entirely rather than showing zero.
        if (!TextUtils.isEmpty(entity.evaluation_count)) {
            holder.evaluateCount.setVisibility(View.VISIBLE);
            holder.evaluateCount.setText(context.getString(R.string.vendor_has_xx_comment, entity
                    .evaluation_count));
        } else {
            holder.evaluateCount.setVisibility(View.GONE);
        }
        holder.ratingStar.setRating(entity.evaluation_good_star);
        /**
         * 核心价格
         */
        double coreValue = 0d;
        // An empty price, or one that parses to zero or less such as "0", shows the negotiation
        // text. A price like "12.5" shows the currency prefix followed by the two-decimal form.
        if (TextUtils.isEmpty(entity.goods_price)) {
            holder.goodsPrice.setText(context.getResources().getString(R.string.negotiation));
        } else {
            coreValue = ImageUtils.parsePrice(entity.goods_price, 0d);
            if (coreValue <= 0) {
                holder.goodsPrice.setText(context.getResources().getString(R.string
                        .negotiation));
            } else {
                holder.goodsPrice.setText(context.getResources().getString(R.string.rmb) + ImageUtils
                        .formatPrice(entity.goods_price, 2));
            }
        }
        if (TextUtils.isEmpty(entity.goods_marketprice) || context.getResources().getString(R
                .string.negotiation).equals(holder.goodsPrice.getText())) {
            // Reached for an empty market price, or when the sale-price label equals the
            // negotiation text, so this must run after the sale-price block has set that label.
            holder.goodsMarketPrice.setText("");
        } else {
            double marketValue = ImageUtils.parsePrice(entity.goods_marketprice, 0d);
            if (marketValue > 0) {
                // Equal values hide the market price. For example, 12.5 against 12.5 shows
                // nothing, while 12.5 against 20 shows 20 struck through.
                if (marketValue == coreValue) {
                    holder.goodsMarketPrice.setText("");
                } else {
                    Paint paint = holder.goodsMarketPrice.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true); //去除锯齿
                    // The market price goes through the money_format template, unlike the sale
                    // price, which is built from the rmb string plus the formatted value.
                    holder.goodsMarketPrice.setText(context.getResources().getString(R.string
                            .money_format, ImageUtils
                            .formatPrice(entity.goods_marketprice, 2)));
                }
            } else {
                holder.goodsMarketPrice.setText("");
            }
        }
        holder.goodsName.setText(entity.goods_name);
        // A missing goods_salenum or "0" hides the sold count.
        if (entity.goods_salenum != null && !entity.goods_salenum.equals("0")) {
            holder.goodsSaleNum.setVisibility(View.VISIBLE);
            holder.goodsSaleNum.setText(context.getString(R.string.has_sold_xx, entity
                    .goods_salenum));
        } else {
            holder.goodsSaleNum.setVisibility(View.GONE);
        }
        holder.storeName.setText(entity.store_name);
        // The literal text "null" is treated like an empty string and hides the distance. Any
        // other text is parsed with 0 as the fallback.
        if (!TextUtils.isEmpty(entity.distance) && !"null".equals(entity.distance)) {
            long distance = ImageUtils.parseDistance(entity.distance, 0L);
            holder.distance.setText(ImageUtils.formatDistance(distance));
            holder.distance.setVisibility(View.VISIBLE);
        } else {
            holder.distance.setVisibility(View.GONE);
        }

        // A new listener on each bind captures this row's entity, so a recycled cell never opens
        // the previous row's product.
        convertView.setOnClickListener(new GuessLikeClickListener(this, entity));
        return convertView;
    }

    public class GuessLikeViewHolder {
        private ImageView vendorItemImg;
        private ImageView postalIv;
        private TextView goodsName;
        private TextView goodsPrice;
        private TextView goodsMarketPrice;
        private TextView distance;
        private TextView goodsSaleNum;
        private TextView storeName;
        private TextView rebate;
        private RatingStarView ratingStar;
        private TextView evaluateCount;
        private View areaRebate;
    }
}
