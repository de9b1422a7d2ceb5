/*
 * Binds the ten view fields of a group-buy info row holder, from the detail layout and product
 * image down to the nested participant list and its "view all" footer, and clears them on unbind.
 * Binding happens once in the constructor. Unbind nulls every field and then the holder reference,
 * so a second unbind throws IllegalStateException instead of clearing twice.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

import butterknife.internal.Finder;

public class PinTuanInfoViewBinder<T extends PinTuanInfoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public PinTuanInfoViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each id must exist in the row with the named class. Otherwise the lookup fails during
        // construction, and the fields after it are left unbound.
        target.pt_detail_lay = finder.findRequiredViewAsType(source, R.id.pt_detail_lay, "field 'pt_detail_lay'", LinearLayout.class);
        target.item_image = finder.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", ImageView.class);
        target.pt_title_txt = finder.findRequiredViewAsType(source, R.id.pt_title_txt, "field 'pt_title_txt'", TextView.class);
        target.limit_count_txt = finder.findRequiredViewAsType(source, R.id.limit_count_txt, "field 'limit_count_txt'", TextView.class);
        target.discount_price = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
        target.original_price = finder.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
        target.pt_create_btn = finder.findRequiredViewAsType(source, R.id.pt_create_btn, "field 'pt_create_btn'", TextView.class);
        // The row layout must declare this exact NoScrollListView class at join_listview, or the
        // typed lookup fails.
        target.join_listview = finder.findRequiredViewAsType(source, R.id.join_listview, "field 'join_listview'", NoScrollListView.class);
        target.all_join_lay = finder.findRequiredViewAsType(source, R.id.all_join_lay, "field 'all_join_lay'", LinearLayout.class);
        target.all_join_txt = finder.findRequiredViewAsType(source, R.id.all_join_txt, "field 'all_join_txt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, since target is nulled at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pt_detail_lay = null;
        target.item_image = null;
        target.pt_title_txt = null;
        target.limit_count_txt = null;
        target.discount_price = null;
        target.original_price = null;
        target.pt_create_btn = null;
        target.join_listview = null;
        target.all_join_lay = null;
        target.all_join_txt = null;

        this.target = null;
    }
}
