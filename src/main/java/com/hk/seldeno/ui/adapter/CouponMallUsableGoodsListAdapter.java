/*
 * Renders coupon-usable mall goods rows with the item_mall_search_goods layout and
 * MallSearchResultListAdapter's ViewHolder, which is kept in each row's tag for reuse. getView
 * takes the entry from getItem and fills name, image, monthly sales, evaluation and price. The
 * sales, evaluation and price texts are built from string resources, with the entry's values
 * passed as format arguments.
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
import com.hk.seldeno.entity.CouponApplyGoodItem;
import com.hk.seldeno.utils.ImageUtils;

/**
 * 参加优惠券时可以适用的商品列表
 *
 */
public class CouponMallUsableGoodsListAdapter extends ListDataAdapter<CouponApplyGoodItem.DataEntity> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        MallSearchResultListAdapter.ViewHolder mHolder;
        // 重用已有的视图（View）对象
        if (convertView == null) {
            // 使用填充器将XML布局文件，实例化成一个View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_search_goods, parent, false);
            // The holder type created here must match the cast in the else branch; both use
            // MallSearchResultListAdapter.ViewHolder.
            mHolder = new MallSearchResultListAdapter.ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // 从一个View对象中取出持有的ViewHolder对象
            mHolder = (MallSearchResultListAdapter.ViewHolder) convertView.getTag();
        }

        CouponApplyGoodItem.DataEntity goodsList = this.getItem(position);
        mHolder.goods_name.setText(goodsList.goods_name);
        ImageUtils.loadImage(context, goodsList.goods_image, mHolder.goods_image);
        String txtGoodsSaleNum = context.getString(R.string.sale_per_month_with_colon, goodsList.goods_salenum);
        mHolder.goods_sale_num.setText(txtGoodsSaleNum);
        // The format receives two arguments in this order: evaluate_mark first, then
        // evaluation_count.
        String txtGoodsEvaluate = context.getString(R.string.mall_good_evaluation_xx, goodsList.evaluate_mark, goodsList.evaluation_count);
        mHolder.goods_evaluate.setText(txtGoodsEvaluate);
        // Uses the one-argument formatMoney, whereas the other adapters here pass 2 for decimals;
        // the result fills the money_format placeholder.
        String txtGoodsPrice = context.getString(R.string.money_format, ImageUtils.formatMoney(goodsList.goods_price));
        mHolder.goods_price.setText(txtGoodsPrice);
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
