/*
 * ButterKnife-style binding for AdvertiseActivity. The constructor looks up the required advertise
 * image, stores it in mAdvertiseImg and attaches a debounced click listener that calls onClickImg.
 * unbind undoes both steps.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class AdvertiseActivityBinding<T extends AdvertiseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still detach the click listener after the activity's field is cleared.
     */
    private View advertiseImgView;

    public AdvertiseActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.advertise_img, "field 'mAdvertiseImg' and method 'onClickImg'");
        target.mAdvertiseImg = finder.castView(view, R.id.advertise_img, "field 'mAdvertiseImg'", ImageView.class);
        advertiseImgView = view;
        view.setOnClickListener(new AdvertiseImgClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAdvertiseImg = null;

        advertiseImgView.setOnClickListener(null);
        advertiseImgView = null;

        this.target = null;
    }
}
