/*
 * Renders one list row per coupon-applicable goods entry from the inherited items list. A row is
 * inflated from item_coupon_apply_goods_list only when no recycled view is offered, and its
 * ButterKnife-bound ViewHolder is kept in the view tag. Every call then rewrites image, name,
 * monthly sales and price for the current position, so a reused row never shows an earlier entry.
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
public class CouponApplyGoodsAdapter extends ListDataAdapter<CouponApplyGoodItem.DataEntity> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Context context = parent.getContext();
        ViewHolder mHolder;
        // 重用已有的视图（View）对象
        if (convertView == null) {
            // 使用填充器将XML布局文件，实例化成一个View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_apply_goods_list, parent, false);
            mHolder = new ViewHolder(convertView);
            // The else branch casts this tag back, so each view returned here must carry a
            // ViewHolder.
            convertView.setTag(mHolder);
        } else {
            // 从一个View对象中取出持有的ViewHolder对象
            mHolder = (ViewHolder) convertView.getTag();
        }

        ///获取一条数据
        CouponApplyGoodItem.DataEntity copuonApplyGoodItem = items.get(position);
        // 更新所有的控件
        ImageUtils.loadImage(context, copuonApplyGoodItem.goods_image, mHolder.mGoodImage);
        mHolder.mGoodName.setText(copuonApplyGoodItem.goods_name);
        mHolder.mGoodSalesNum.setText("月销：" + copuonApplyGoodItem.goods_salenum);
        // Concatenating with an empty string turns the price into text in its default form, e.g.
        // 12.5 shows as 12.5, with no currency sign or fixed decimals.
        mHolder.mGoodPrice.setText("" + copuonApplyGoodItem.goods_price);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_good_image)
        ImageView mGoodImage;
        @BindView(R.id.item_good_name)
        TextView mGoodName;
        @BindView(R.id.item_good_sale_num)
        TextView mGoodSalesNum;
        @BindView(R.id.tv_good_price)
        TextView mGoodPrice;

        ViewHolder(View view) {
            // ButterKnife fills the four @BindView fields from this row view once, when the row is
            // first inflated.
            ButterKnife.bind(this, view);
        }
    }
}
