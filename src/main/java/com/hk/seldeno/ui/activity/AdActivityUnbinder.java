/*
 * Binds the ad activity's required ad_image view at construction, and the finder fails there if
 * that view is absent.
 */
package com.hk.seldeno.ui.activity;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class AdActivityUnbinder<T extends AdActivity> implements Unbinder {
    protected T target;

    public AdActivityUnbinder(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.ad_image = finder.findRequiredViewAsType(source, R.id.ad_image, "field 'ad_image'", ImageView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // unbind clears target after its first run, so a second call hits this check and throws
        // instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ad_image = null;

        this.target = null;
    }
}
