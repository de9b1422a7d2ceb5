/*
 * Binds a recommended-product row holder's image, title and two price views from the given source,
 * and nulls them again on unbind. Unbind can run only once per binder, because a second call
 * throws IllegalStateException.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class HotProductViewBinder<T extends PTLikeRecommendAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public HotProductViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Holder field names differ from the layout ids here: hot_pro_img reads
        // R.id.hot_pro_image, hot_pro_discount_price reads R.id.discount_price and
        // hot_pro_original_price reads R.id.original_price.
        target.hot_pro_img = finder.findRequiredViewAsType(source, R.id.hot_pro_image, "field 'hot_pro_img'", ImageView.class);
        target.hot_pro_text = finder.findRequiredViewAsType(source, R.id.hot_pro_text, "field 'hot_pro_text'", TextView.class);
        target.hot_pro_discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'hot_pro_discount_price'", TextView.class);
        target.hot_pro_original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'hot_pro_original_price'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.hot_pro_img = null;
        target.hot_pro_text = null;
        target.hot_pro_discount_price = null;
        target.hot_pro_original_price = null;
        this.target = null;
    }
}
