/*
 * Extends the base relationship binding with the invite_text view. The base constructor binds its
 * views first and then this one adds its own field; unbind clears that field after the base
 * class's unbind has run.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class MyRelationShipActivityBinding<T extends MyRelationShipActivity>
        extends BaseRelationShipActivityBinding<T> {

    public MyRelationShipActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // The lookup is required, so the constructor throws if the layout lacks invite_text.
        target.invite_text = finder.findRequiredViewAsType(source, R.id.invite_text, "field 'invite_text'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read before super.unbind(), so the local variable still refers to the activity
        // when invite_text is cleared after the base call.
        T target = this.target;
        super.unbind();

        target.invite_text = null;
    }
}
