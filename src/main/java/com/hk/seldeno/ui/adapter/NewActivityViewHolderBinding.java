/*
 * Binds the three view fields of a NewActivityAdapter.MyViewHolder by looking up each id in the
 * source through the ButterKnife Finder, and nulls them again on unbind. findRequiredViewAsType
 * requires each id to be present with the stated view type, so the layout must contain all three.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.hk.seldeno.R;

public class NewActivityViewHolderBinding<T extends NewActivityAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    public NewActivityViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivActivityBg = finder.findRequiredViewAsType(source, R.id.iv_activity_bg, "field 'ivActivityBg'", ImageView.class);
        target.tvActivityTitle = finder.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        target.tvActivityDesc = finder.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run once per binding; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivActivityBg = null;
        target.tvActivityTitle = null;
        target.tvActivityDesc = null;

        this.target = null;
    }
}
