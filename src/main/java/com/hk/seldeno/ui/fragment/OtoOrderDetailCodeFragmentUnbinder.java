/*
 * Binds the view fields of an OtoOrderDetailCodeFragment to views found in a source object, and
 * later clears them. The constructor looks up each required view through the Butter Knife Finder,
 * which throws when an id is missing or has the wrong type. It also wires two views to debouncing
 * click listeners that call back into the fragment. The unbinder keeps those two views so unbind
 * can detach their listeners. Unbind may run only once, because it nulls target and a second call
 * throws.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CircleImageView;

public class OtoOrderDetailCodeFragmentUnbinder<T extends OtoOrderDetailCodeFragment> implements Unbinder {
    protected T target;

    private View storePhoneView;

    private View shopInfoView;

    /**
     * source is the object the finder searches. The quoted description strings are only used in
     * the finder's error message when a lookup fails.
     */
    public OtoOrderDetailCodeFragmentUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.codeTitle = finder.findRequiredViewAsType(source, R.id.code_title, "field 'codeTitle'", TextView.class);
        target.codeTitleTip = finder.findRequiredViewAsType(source, R.id.code_title_tip, "field 'codeTitleTip'", TextView.class);
        target.applyReturn = finder.findRequiredViewAsType(source, R.id.apply_return, "field 'applyReturn'", TextView.class);
        target.textLine = finder.findRequiredView(source, R.id.text_line, "field 'textLine'");
        target.codeImg = finder.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
        target.orderId = finder.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
        target.staffConfirmCode = finder.findRequiredViewAsType(source, R.id.staff_confirm_code, "field 'staffConfirmCode'", EditText.class);
        target.confirmOrder = finder.findRequiredViewAsType(source, R.id.confirm_order, "field 'confirmOrder'", Button.class);
        target.qcodeLayout = finder.findRequiredViewAsType(source, R.id.qcode_layout, "field 'qcodeLayout'", RelativeLayout.class);
        target.ivShopImg = finder.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", CircleImageView.class);
        target.tvOtoShopName = finder.findRequiredViewAsType(source, R.id.tv_oto_shop_name, "field 'tvOtoShopName'", TextView.class);
        target.ivOtoForward = finder.findRequiredViewAsType(source, R.id.iv_oto_forward, "field 'ivOtoForward'", ImageView.class);
        target.ivLocation = finder.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvOtoShopAddress = finder.findRequiredViewAsType(source, R.id.tv_oto_shop_address, "field 'tvOtoShopAddress'", TextView.class);
        // The phone view is found once as a plain View and then cast for the field, so the field
        // and the click listener share the same instance.
        View view = finder.findRequiredView(source, R.id.iv_store_phone, "field 'ivStorePhone' and method 'goToCallPhone'");
        target.ivStorePhone = finder.castView(view, R.id.iv_store_phone, "field 'ivStorePhone'", ImageView.class);
        storePhoneView = view;
        // The listener keeps this unbinder and the target, and on a debounced click it calls
        // goToCallPhone.
        view.setOnClickListener(new CallPhoneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_shop_info_consume, "field 'rlShopInfo' and method 'goToShopDetail'");
        target.rlShopInfo = finder.castView(view, R.id.rl_shop_info_consume, "field 'rlShopInfo'", RelativeLayout.class);
        shopInfoView = view;
        view.setOnClickListener(new ShopDetailClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.codeTitle = null;
        target.codeTitleTip = null;
        target.applyReturn = null;
        target.textLine = null;
        target.codeImg = null;
        target.orderId = null;
        target.staffConfirmCode = null;
        target.confirmOrder = null;
        target.qcodeLayout = null;
        target.ivShopImg = null;
        target.tvOtoShopName = null;
        target.ivOtoForward = null;
        target.ivLocation = null;
        target.tvOtoShopAddress = null;
        target.ivStorePhone = null;
        target.rlShopInfo = null;

        // Removing the listeners stops the views from referencing the fragment through the
        // listener objects after unbind.
        storePhoneView.setOnClickListener(null);
        storePhoneView = null;
        shopInfoView.setOnClickListener(null);
        shopInfoView = null;

        // Clearing target arms the guard above against a repeated unbind.
        this.target = null;
    }
}
