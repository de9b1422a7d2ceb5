/*
 * Connects a year-buy detail item holder to its image, name, price, buy button and root layout
 * views, looking each up in the source through a ButterKnife Finder. Optional lookups leave absent
 * ids as null fields. unbind sets all five fields back to null and drops the holder.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.DynamicHeightImageView;

public class YearBuyDetailViewHolderBinder<T extends YearBuyDetailAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public YearBuyDetailViewHolderBinder(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.ivGoodsImg = finder.findOptionalViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", DynamicHeightImageView.class);
        target.tvGoodsName = finder.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = finder.findOptionalViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.btn_buy = finder.findOptionalViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
        target.root_view = finder.findOptionalViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws IllegalStateException, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.btn_buy = null;
        target.root_view = null;

        this.target = null;
    }
}
