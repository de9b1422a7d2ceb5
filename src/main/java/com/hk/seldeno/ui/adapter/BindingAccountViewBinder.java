/*
 * Binds the five view fields of an account list row holder to views found in the given source, and
 * clears them again on unbind. The constructor does the binding. Unbind can run only once, because
 * a second call finds target null and throws IllegalStateException.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class BindingAccountViewBinder<T extends BindingAccountListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public BindingAccountViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails when the id is absent or the view
        // is of another class, and the quoted field name is used in that failure message.
        target.account_avatar = finder.findRequiredViewAsType(source, R.id.account_avatar, "field 'account_avatar'", ImageView.class);
        target.account_nickname = finder.findRequiredViewAsType(source, R.id.account_nickname, "field 'account_nickname'", TextView.class);
        target.account_invitation_code = finder.findRequiredViewAsType(source, R.id.account_invitation_code, "field 'account_invitation_code'", TextView.class);
        target.check_indicator = finder.findRequiredViewAsType(source, R.id.check_indicator, "field 'check_indicator'", ImageView.class);
        target.iv_psbc_vip = finder.findRequiredViewAsType(source, R.id.iv_psbc_vip, "field 'iv_psbc_vip'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.account_avatar = null;
        target.account_nickname = null;
        target.account_invitation_code = null;
        target.check_indicator = null;
        target.iv_psbc_vip = null;

        // Dropping the holder reference marks this binder as cleared, which is what the null check
        // above tests.
        this.target = null;
    }
}
