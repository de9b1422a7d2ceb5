/*
 * Binds the form views of ApplyVendorActivity and wires four of them to debounced click handlers:
 * the business picker, the area picker, the call button and the right navigation text. The
 * constructor fills each field and attaches a listener that forwards to the matching activity
 * method. unbind clears every field, detaches the four listeners and drops the target; after that,
 * a second unbind throws.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class ApplyVendorActivityBinding<T extends ApplyVendorActivity> implements Unbinder {
    protected T target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners even after the
     * activity's own fields are nulled.
     */
    private View businessClickView;
    private View areaClickView;
    private View callClickView;
    private View navRightClickView;

    public ApplyVendorActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        // One local variable is reused for each clickable view. Each view is looked up, cast into
        // its activity field, saved for unbind and given its listener before the next lookup
        // overwrites the local.
        View view;
        view = finder.findRequiredView(source, R.id.apply_vendor_business, "field 'mApplyVendorBusiness' and method 'applyVendorBusiness'");
        target.mApplyVendorBusiness = finder.castView(view, R.id.apply_vendor_business, "field 'mApplyVendorBusiness'", TextView.class);
        businessClickView = view;
        view.setOnClickListener(new ApplyVendorBusinessClickListener(this, target));
        view = finder.findRequiredView(source, R.id.apply_vendor_area, "field 'mApplyVendorArea' and method 'applyVendorArea'");
        target.mApplyVendorArea = finder.castView(view, R.id.apply_vendor_area, "field 'mApplyVendorArea'", TextView.class);
        areaClickView = view;
        view.setOnClickListener(new ApplyVendorAreaClickListener(this, target));

        // The name, contact, phone and address inputs and the title have no click handler. They
        // are looked up directly with findRequiredViewAsType and need no saved view.
        target.mApplyVendorName = finder.findRequiredViewAsType(source, R.id.apply_vendor_name, "field 'mApplyVendorName'", EditText.class);
        target.mApplyVendorContacter = finder.findRequiredViewAsType(source, R.id.apply_vendor_contacter, "field 'mApplyVendorContacter'", EditText.class);
        target.mApplyVendorPhone = finder.findRequiredViewAsType(source, R.id.apply_vendor_phone, "field 'mApplyVendorPhone'", EditText.class);
        target.mApplyVendorAddress = finder.findRequiredViewAsType(source, R.id.apply_vendor_address, "field 'mApplyVendorAddress'", EditText.class);

        target.mNaviTitle = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'mNaviTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.callBtn, "field 'callBtn' and method 'callBtn'");
        target.callBtn = finder.castView(view, R.id.callBtn, "field 'callBtn'", TextView.class);
        callClickView = view;
        view.setOnClickListener(new ApplyVendorCallClickListener(this, target));
        view = finder.findRequiredView(source, R.id.nav_right_tv, "field 'nav_right_tv' and method 'clickMavRightText'");
        target.nav_right_tv = finder.castView(view, R.id.nav_right_tv, "field 'nav_right_tv'", TextView.class);
        navRightClickView = view;
        view.setOnClickListener(new ApplyVendorNavRightClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mApplyVendorBusiness = null;
        target.mApplyVendorArea = null;
        target.mApplyVendorName = null;
        target.mApplyVendorContacter = null;
        target.mApplyVendorPhone = null;
        target.mApplyVendorAddress = null;
        target.mNaviTitle = null;
        target.callBtn = null;
        target.nav_right_tv = null;

        // Setting each listener to null releases its references to this binding and to the
        // activity, which the listener classes hold in final fields.
        businessClickView.setOnClickListener(null);
        businessClickView = null;
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
        navRightClickView.setOnClickListener(null);
        navRightClickView = null;

        this.target = null;
    }
}
