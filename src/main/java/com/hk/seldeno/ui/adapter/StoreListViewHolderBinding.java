/*
 * Binds every view of a StoreListAdapter.ViewHolder store row to the holder. The constructor looks
 * each one up by resource id in the source through the Butter Knife Finder, casting it to the
 * stated class. unbind clears the same fields and then the holder. discountNum, bound here, is the
 * text view that StoreDiscountToggleListener updates through the holder it reads from a view's
 * tag.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.LabelView;
import com.hk.seldeno.ui.views.RatingStarView;
import com.hk.seldeno.ui.views.RoundAngleImageView;

public class StoreListViewHolderBinding<T extends StoreListAdapter.ViewHolder>
        implements
        Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to reject a second call.
     */
    protected T holder;

    public StoreListViewHolderBinding(final T holder, Finder finder, Object source) {
        this.holder = holder;

        // The image is looked up as RoundAngleImageView and the discount view as LabelView, so the
        // layout must use those classes at these ids or the lookup throws.
        holder.storeImage =
                finder.findRequiredViewAsType(
                        source, R.id.store_image,
                        "field 'storeImage'", RoundAngleImageView.class);
        holder.discount =
                finder.findRequiredViewAsType(
                        source, R.id.discount,
                        "field 'discount'", LabelView.class);
        holder.storeName =
                finder.findRequiredViewAsType(
                        source, R.id.store_name,
                        "field 'storeName'", TextView.class);
        // Each privilege icon is bound as an ImageView, and the quoted field name is reported if
        // its lookup fails.
        holder.privilegeCmb =
                finder.findRequiredViewAsType(
                        source,
                        R.id.privilege_cmb,
                        "field 'privilegeCmb'", ImageView.class);
        holder.postal_iv =
                finder.findRequiredViewAsType(
                        source,
                        R.id.postal_iv,
                        "field 'postal_iv'", ImageView.class);
        holder.privilegeFirstOrder = finder.findRequiredViewAsType(
                source, R.id.privilege_first_order,
                "field 'privilegeFirstOrder'", ImageView.class);
        holder.privilegeDiscount = finder.findRequiredViewAsType(
                source, R.id.privilege_discount,
                "field 'privilegeDiscount'", ImageView.class);
        holder.privilegePresentation = finder.findRequiredViewAsType(
                source, R.id.privilege_presentation,
                "field 'privilegePresentation'", ImageView.class);
        // Three ImageView icons follow, then their LinearLayout container; the layout needs all
        // four ids or construction throws.
        holder.parkAble =
                finder.findRequiredViewAsType(
                        source, R.id.park_able,
                        "field 'parkAble'", ImageView.class);

        holder.wifiAble =
                finder.findRequiredViewAsType(
                        source, R.id.wifi_able,
                        "field 'wifiAble'", ImageView.class);

        holder.bankAble =
                finder.findRequiredViewAsType(
                        source,
                        R.id.bank_able,
                        "field 'bankAble'", ImageView.class);
        holder.featureArea =
                finder.findRequiredViewAsType(
                        source,
                        R.id.feature_area,
                        "field 'featureArea'", LinearLayout.class);
        // ratingStar must be the custom RatingStarView, while the count and average texts are
        // plain TextViews.
        holder.ratingStar = finder.findRequiredViewAsType(
                source, R.id.rating_star,
                "field 'ratingStar'", RatingStarView.class);
        holder.evaluateCount = finder.findRequiredViewAsType(
                source, R.id.evaluate_count,
                "field 'evaluateCount'", TextView.class);
        holder.averageConsume = finder.findRequiredViewAsType(
                source, R.id.average_consume,
                "field 'averageConsume'", TextView.class);
        holder.storeCategory =
                finder.findRequiredViewAsType(
                        source, R.id.store_category,
                        "field 'storeCategory'", TextView.class);
        holder.storeAddress =
                finder.findRequiredViewAsType(
                        source, R.id.store_address,
                        "field 'storeAddress'", TextView.class);
        holder.storeDistance =
                finder.findRequiredViewAsType(
                        source, R.id.store_distance,
                        "field 'storeDistance'", TextView.class);
        // StoreDiscountToggleListener sets an arrow drawable and text on discountNum, so that view
        // must stay a TextView.
        holder.discountGoods =
                finder.findRequiredViewAsType(
                        source, R.id.discount_goods,
                        "field 'discountGoods'", LinearLayout.class);
        holder.discountNum =
                finder.findRequiredViewAsType(
                        source, R.id.discount_num,
                        "field 'discountNum'", TextView.class);
        holder.discountToggle =
                finder.findRequiredViewAsType(
                        source,
                        R.id.discount_toggle,
                        "field 'discountToggle'", LinearLayout.class);
        // A missing id here still throws after all earlier fields were assigned, leaving the
        // holder partly bound; the same holds for every lookup above.
        holder.tvOtoCartNum = finder.findRequiredViewAsType(
                source, R.id.tv_o2o_cart_num,
                "field 'tvOtoCartNum'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = holder;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Each field assigned in the constructor is nulled here in the same order, so the holder
        // releases its views. A field added to the constructor must also be cleared here.
        target.storeImage = null;
        target.discount = null;
        target.storeName = null;
        target.privilegeCmb = null;
        target.postal_iv = null;
        target.privilegeFirstOrder = null;
        target.privilegeDiscount = null;
        target.privilegePresentation = null;
        target.parkAble = null;
        target.wifiAble = null;
        target.bankAble = null;
        target.featureArea = null;
        target.ratingStar = null;
        target.evaluateCount = null;
        target.averageConsume = null;
        target.storeCategory = null;
        target.storeAddress = null;
        target.storeDistance = null;
        target.discountGoods = null;
        target.discountNum = null;
        target.discountToggle = null;
        target.tvOtoCartNum = null;
        // Cleared last so the null check above catches any later unbind call.
        holder = null;
    }
}
