/*
 * Binds the password change screen's views into the activity's fields. It wires the confirm button
 * to showConfirmDialog and a show-password switch to toggleShowPassword, both through debounced
 * listeners. Unbind clears the fields and detaches both listeners, and may run only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class ModifyPasswordActivityBinding<T extends ModifyPasswordActivity> implements Unbinder {
    protected T target;

    private View btnConfirm;
    private View passwordShowSwitch;

    public ModifyPasswordActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.password_show_switch_image = finder.findRequiredViewAsType(source, R.id.password_show_switch_image, "field 'password_show_switch_image'", ImageView.class);
        target.password_prompt = finder.findRequiredViewAsType(source, R.id.password_prompt, "field 'password_prompt'", TextView.class);
        View view;
        // The confirm button is found as a plain View for the listener. The same view is then cast
        // to Button for the activity's field, and the cast throws if it is not a Button.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'showConfirmDialog'");
        target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        btnConfirm = view;
        view.setOnClickListener(new ModifyPasswordConfirmClickListener(this, target));
        target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        // The switch is bound only for clicks. Its image is a separate view,
        // password_show_switch_image, bound above.
        view = finder.findRequiredView(source, R.id.password_show_switch, "method 'toggleShowPassword'");
        passwordShowSwitch = view;
        view.setOnClickListener(new ModifyPasswordToggleClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_phone = null;
        target.password_show_switch_image = null;
        target.password_prompt = null;
        target.btn_confirm = null;
        target.et_password = null;

        // The listeners are removed through the references kept here, because the activity's
        // btn_confirm field has already been nulled above.
        btnConfirm.setOnClickListener(null);
        btnConfirm = null;
        passwordShowSwitch.setOnClickListener(null);
        passwordShowSwitch = null;

        this.target = null;
    }
}
