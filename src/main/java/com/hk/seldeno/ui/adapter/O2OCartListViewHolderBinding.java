/*
 * Binds the four view fields of an O2OCartListAdapter.ViewHolder (goods name, count, image and
 * price) through the ButterKnife Finder, and nulls them on unbind. Each lookup requires its id to
 * be present with the stated type.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class O2OCartListViewHolderBinding<T extends O2OCartListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public O2OCartListViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.goodsNameText = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameText'", TextView.class);
        target.goodsNumText = finder.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNumText'", TextView.class);
        target.goodsImg = finder.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsImg'", RoundAngleImageView.class);
        target.goodsPriceText = finder.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind per binding is allowed; a repeat finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.goodsNameText = null;
        target.goodsNumText = null;
        target.goodsImg = null;
        target.goodsPriceText = null;

        this.target = null;
    }
}
