/*
 * Wires the four goods views of an inner refund-list row into a holder's fields and clears them
 * again. The constructor looks up each view by id in source through the Butter Knife finder, which
 * throws if a required view is missing or of the wrong type. unbind nulls those fields and drops
 * the target, so a second call throws.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class InnerGoodsBinding<T extends RefundListAdapter.InnerAdapter.CHolder> implements Unbinder {
    protected T target;

    public InnerGoodsBinding(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.ivGoodsImg = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
        target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpec = finder.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
        target.tvGoodsMoney = finder.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvGoodsSpec = null;
        target.tvGoodsMoney = null;

        this.target = null;
    }
}
