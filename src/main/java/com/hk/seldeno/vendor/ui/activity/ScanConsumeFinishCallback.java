/*
 * Fills in the scan-consume result screen once order details arrive. On success it stores the
 * details on the activity and shows the store avatar and name, the order, point-deduction and
 * final amounts, and a struck-through goods amount. It then adds one row per entry in the static
 * PaymentHelper.discountItems, or a single payment-method row when that list is empty. A failed
 * result leaves the screen unchanged. Rows are appended to discountArea, so each successful call
 * adds more rows.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.DiscountItem;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.ui.views.DiscountLayout;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.PaymentHelper;

import java.util.List;

class ScanConsumeFinishCallback
        extends PaymentHelper.PayOrderDetailsCallback{
    final ScanConsumeFinishActivity activity;

    ScanConsumeFinishCallback(ScanConsumeFinishActivity target) {
        this.activity = target;
    }

    @Override
    public void onResult(boolean success, PayOrderDetailsItem details) {
        if (success) {
            // orderData is stored first because the display steps below read it, and so does
            // ShopDetailsClickListener.
            activity.orderData = details.data;
            //更新界面
            //商家信息展示
            ImageUtils.displayImage(
                    activity,
                    activity.orderData.store.store_avatar,
                    activity.vendorImageView,
                    R.drawable.default_label_round);
            activity.vendorNameView.setText(activity.orderData.store.store_name);

            //商家抵扣金额
            activity.orderMoneyView.setText(activity.getString(
                    R.string.money_format,
                    activity.orderData.order.order_amount));
            activity.pointDeductionView.setText(activity.getString(
                    R.string.money_format,
                    activity.orderData.order.pd_amount));
            // priceView shows order_amount, the same value as orderMoneyView.
            activity.priceView.setText(activity.getString(
                    R.string.money_format,
                    activity.orderData.order.order_amount));

            // setFlags replaces every paint flag with strike-through, so anti-aliasing has to be
            // switched back on right after.
            activity.originalPriceView.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            activity.originalPriceView.getPaint().setAntiAlias(true);//去除锯齿

            activity.originalPriceView.setText(activity.getString(
                    R.string.money_format,
                    activity.orderData.order.goods_amount));
            //折扣信息展示
            List<DiscountItem.DataEntity.DatasEntity> discounts = PaymentHelper.discountItems;
            // A null list adds no rows at all, while an empty list adds one row.
            if (discounts != null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                int count = discounts.size();
                // With no discounts, one row hides its discount child and shows the last payment
                // method as a negative price.
                if (count == 0) {
                    DiscountLayout discountLayout = (DiscountLayout) inflater.inflate(
                            R.layout.discount_item,
                            null);
                    discountLayout.setChildVisibility(R.id.discount, View.GONE);
                    discountLayout.setPrice("-" + activity.getString(
                            R.string.pay_item_price,
                            PaymentHelper.lastPayMethod));

                    activity.discountArea.addView(discountLayout);
                } else {
                    for (int i = 0; i < count; i++) {
                        DiscountItem.DataEntity.DatasEntity discount = discounts.get(i);
                        DiscountLayout discountLayout = (DiscountLayout) inflater.inflate(
                                R.layout.discount_item,
                                null);
                        discountLayout.setName(discount.name);
                        String price = activity.getString(
                                R.string.pay_item_price,
                                ImageUtils.formatNumber(
                                        discount.money,
                                        2));
                        // Only positive amounts get a minus sign. For example, money 5 is shown
                        // with a leading "-" and money 0 is shown without one.
                        if (discount.money > 0) {
                            price = "-" + price;
                        }
                        discountLayout.setPrice(price);
                        activity.discountArea.addView(discountLayout);
                    }
                }
            }
        }
    }
}
