/*
 * Renders coupon-usable goods rows with the item_shop_goods layout, caching one ButterKnife-bound
 * ViewHolder per recycled row. getView reads the entry through getItem and tags the row layout
 * with its position and entity. It then fills rating, comment count, image, name, sale price,
 * original price and sold count. Each branch below sets its own text, so a recycled row does not
 * keep another row's values.
 */
package com.hk.seldeno.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.CouponApplyGoodItem;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.utils.ImageUtils;

public class CouponOToOUsableGoodsListAdapter extends ListDataAdapter<CouponApplyGoodItem.DataEntity> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        Resources resources = context.getResources();
        ViewHolder mHolder;
        // 重用已有的视图（View）对象
        if (convertView == null) {
            // 使用填充器将XML布局文件，实例化成一个View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_goods, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // 从一个View对象中取出持有的ViewHolder对象
            mHolder = (ViewHolder) convertView.getTag();
        }

        CouponApplyGoodItem.DataEntity model = this.getItem(position);
        // Position and entity are stored under the R.id.position and R.id.data keys and rewritten
        // on each call, because a recycled view moves to another row; code that holds only the
        // view can read both back.
        mHolder.pro_list_item_ll.setTag(R.id.position, position);
        mHolder.pro_list_item_ll.setTag(R.id.data, model);
        mHolder.item_rating_star.setRating(model.evaluation_good_star);
        // The count is turned into a String before it fills the vendor_has_xx_comment placeholder.
        mHolder.item_evaluate_count.setText(context.getString(R.string.vendor_has_xx_comment, String.valueOf(model.evaluation_count)));
        ImageUtils.loadImage(context, model.goods_image,
                mHolder.hot_pro_image, R.drawable.default_label);
        mHolder.hot_pro_text.setText(model.goods_name);
        float discountPrice = model.goods_price;//售价
        float originalPrice = model.goods_marketprice;//原来的市场价
        // Only a sale price of exactly 0 shows the negotiation text; any other value, e.g. 79,
        // goes through money_format with two decimals.
        if (discountPrice == 0){
            mHolder.discount_price.setText(resources.getString(R.string.negotiation));
        }else{
            String textPrice = resources.getString(R.string.money_format,ImageUtils.formatMoney(discountPrice,2));
            mHolder.discount_price.setText(textPrice);
        }

        // Example: market price 99 with sale price 79 shows a struck-through 99, while market 79
        // with sale 79, or a market price of 0, clears the text.
        if (originalPrice > 0 && model.goods_marketprice != model.goods_price) {
            mHolder.original_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            // 中划线
            mHolder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.original_price.getPaint().setAntiAlias(true); // 设置抗锯齿

            // setFlags replaces the paint's whole flag set, so after these calls the paint holds
            // strike-through, with anti-aliasing set again on top.
            mHolder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.original_price.getPaint().setAntiAlias(true);// 设置中划线并加清晰
            String pro_o_price = resources.getString(R.string.money_format, ImageUtils.formatMoney(originalPrice, 2));
            mHolder.original_price.setText(pro_o_price);
        } else {
            mHolder.original_price.setText("");
        }

        // Both branches set the text, so a reused row never shows an earlier row's count.
        if (model.goods_salenum == 0) {// 0显示 ，其他不显示。--
            String salesNum = resources.getString(R.string.has_sold_count, model.goods_salenum);
            mHolder.goods_sale_num.setText(salesNum);
        } else {
            mHolder.goods_sale_num.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pro_list_item_ll)
        LinearLayout pro_list_item_ll;
        @BindView(R.id.hot_pro_image)
        ImageView hot_pro_image;
        @BindView(R.id.hot_pro_text)
        TextView hot_pro_text;
        @BindView(R.id.item_rating_star)
        RatingStarView item_rating_star;
        @BindView(R.id.item_evaluate_count)
        TextView item_evaluate_count;
        @BindView(R.id.discount_price)
        TextView discount_price;
        @BindView(R.id.original_price)
        TextView original_price;
        @BindView(R.id.goods_sale_num)
        TextView goods_sale_num;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
