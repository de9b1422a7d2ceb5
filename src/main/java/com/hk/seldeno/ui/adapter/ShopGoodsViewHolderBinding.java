/*
 * Binds the views of a shop goods row to the fields of a ShopGoodsListAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by resource id inside the given source through
 * the Butter Knife Finder and stores it on the holder. unbind clears every one of those fields and
 * then the holder reference. Binding must happen before the holder's fields are read, and unbind
 * may be called only once.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.RatingStarView;

public class ShopGoodsViewHolderBinding<T extends ShopGoodsListAdapter.ViewHolder>
        implements
        Unbinder {
    /**
     * Kept so unbind can reach the fields; it becomes null after unbind, which is how a second
     * call is detected.
     */
    protected T holder;

    public ShopGoodsViewHolderBinding(final T holder, Finder finder, Object source) {
        this.holder = holder;

        // Each lookup throws if the id is missing from the source or the view is not of the
        // requested class, and the quoted field name is the one reported in that error. A failure
        // partway leaves the earlier fields already assigned.
        holder.hot_pro_image =
                finder.findRequiredViewAsType(
                        source, R.id.hot_pro_image,
                        "field 'hot_pro_image'", ImageView.class);
        holder.iv_psbc =
                finder.findRequiredViewAsType(
                        source, R.id.iv_psbc,
                        "field 'iv_psbc'", ImageView.class);
        holder.original_price =
                finder.findRequiredViewAsType(
                        source, R.id.original_price,
                        "field 'original_price'", TextView.class);
        holder.goods_sale_num =
                finder.findRequiredViewAsType(
                        source, R.id.goods_sale_num,
                        "field 'goods_sale_num'", TextView.class);
        holder.hot_pro_text =
                finder.findRequiredViewAsType(
                        source, R.id.hot_pro_text,
                        "field 'hot_pro_text'", TextView.class);
        holder.discount_price =
                finder.findRequiredViewAsType(
                        source,
                        R.id.discount_price,
                        "field 'discount_price'", TextView.class);
        holder.pro_list_item_ll =
                finder.findRequiredViewAsType(
                        source,
                        R.id.pro_list_item_ll,
                        "field 'pro_list_item_ll'",
                        LinearLayout.class);
        holder.item_rating_star = finder.findRequiredViewAsType(
                source, R.id.item_rating_star,
                "field 'item_rating_star'", RatingStarView.class);
        holder.item_evaluate_count = finder.findRequiredViewAsType(
                source, R.id.item_evaluate_count,
                "field 'item_evaluate_count'", TextView.class);
        holder.add_goods_to_cart = finder.findRequiredViewAsType(
                source, R.id.add_goods_to_cart,
                "field 'add_goods_to_cart'", ImageView.class);
        holder.ivItemMinusCount = finder.findRequiredViewAsType(
                source, R.id.iv_item_minus_count,
                "field 'ivItemMinusCount'", ImageView.class);
        holder.tvItemGoodsCount = finder.findRequiredViewAsType(
                source, R.id.tv_item_goods_count,
                "field 'tvItemGoodsCount'", TextView.class);
        // These two use findRequiredView, so they are stored as plain View with no type check.
        holder.line =
                finder.findRequiredView(
                        source,
                        R.id.line,
                        "field 'line'");
        holder.emptyView =
                finder.findRequiredView(
                        source,
                        R.id.empty_view,
                        "field 'emptyView'");
    }

    @Override
    public void unbind() {
        T target = holder;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is cleared here so the holder stops referencing the
        // row's views. A field added to one list must be added to the other.
        target.hot_pro_image = null;
        target.iv_psbc = null;
        target.original_price = null;
        target.goods_sale_num = null;
        target.hot_pro_text = null;
        target.discount_price = null;
        target.pro_list_item_ll = null;
        target.item_rating_star = null;
        target.item_evaluate_count = null;
        target.add_goods_to_cart = null;
        target.ivItemMinusCount = null;
        target.tvItemGoodsCount = null;
        target.line = null;
        target.emptyView = null;

        holder = null;
    }
}
