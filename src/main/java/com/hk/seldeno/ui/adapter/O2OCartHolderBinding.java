/*
 * Binds the eleven view fields of an O2OCartAdapter.Holder by looking up each id in the source
 * through the ButterKnife Finder. The fields cover the swipe and delete area, the choose image,
 * the goods details and the count controls. The holder's fields are usable only after
 * construction, and unbind sets every one of them back to null so the holder stops referring to
 * the views.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.daimajia.swipe.SwipeLayout;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class O2OCartHolderBinding<T extends O2OCartAdapter.Holder> implements Unbinder {
    protected T target;

    /**
     * Each lookup requires its id to be present with the stated type, such as RoundAngleImageView
     * for the goods image, so a layout missing any of them makes construction fail.
     */
    public O2OCartHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.btnDelete = finder.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        target.llDelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.ivChoose = finder.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.ivGoodsImg = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", RoundAngleImageView.class);
        target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpec = finder.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
        target.tvGoodsMoney = finder.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        target.tvMinus = finder.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
        target.tvGoodsNum = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Fields are cleared through the local copy before target itself is nulled; a repeated
        // unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.swipeLayout = null;
        target.btnDelete = null;
        target.llDelete = null;
        target.ivChoose = null;
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvGoodsSpec = null;
        target.tvGoodsMoney = null;
        target.tvMinus = null;
        target.tvGoodsNum = null;
        target.tvAdd = null;

        this.target = null;
    }
}
