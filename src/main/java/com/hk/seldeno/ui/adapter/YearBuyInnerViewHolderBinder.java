/*
 * Binds the image, name and price views of a YearbuyInnerAdapter holder through a ButterKnife
 * Finder; unbind clears those fields and then the holder reference.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.DynamicHeightImageView;

public class YearBuyInnerViewHolderBinder<T extends YearbuyInnerAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public YearBuyInnerViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        // The image is looked up as a DynamicHeightImageView, so a layout view with that id must
        // be of that class or the lookup fails.
        target.ivGoodsImg = finder.findOptionalViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", DynamicHeightImageView.class);
        target.tvGoodsName = finder.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvYearBuyPrice = finder.findOptionalViewAsType(source, R.id.tv_year_buy_price, "field 'tvYearBuyPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvYearBuyPrice = null;

        this.target = null;
    }
}
