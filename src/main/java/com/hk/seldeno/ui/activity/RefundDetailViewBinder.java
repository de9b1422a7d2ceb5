/*
 * Binds the views of RefundDetailActivity's layout into the activity's fields and wires the
 * tv_apply_services click; unbind undoes all of this. The constructor looks up each view by id
 * inside source through the Finder and writes it straight into the target, so source must already
 * contain the inflated layout. unbind clears those same fields, detaches the click listener and
 * drops the target. A binder therefore binds once in its constructor and can be unbound only once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class RefundDetailViewBinder<T extends RefundDetailActivity> implements Unbinder {
    /**
     * Kept only so that unbind can remove the listener the constructor set on this view.
     */
    private View applyServicesView;
    /**
     * Null after unbind; the check at the top of unbind relies on this to reject a second call.
     */
    protected T target;

    /**
     * T lets a subclass of RefundDetailActivity reuse this binder; every field written below is
     * reached through the RefundDetailActivity bound.
     */
    public RefundDetailViewBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing from source or the view is not of the given class, so a layout that no longer
        // matches shows up here at bind time.
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRefundState = finder.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
        target.tvSalerName = finder.findRequiredViewAsType(source, R.id.tv_saler_name, "field 'tvSalerName'", TextView.class);
        target.tvLessDay = finder.findRequiredViewAsType(source, R.id.tv_less_day, "field 'tvLessDay'", TextView.class);
        target.tvLessHour = finder.findRequiredViewAsType(source, R.id.tv_less_hour, "field 'tvLessHour'", TextView.class);
        target.tvLessMinute = finder.findRequiredViewAsType(source, R.id.tv_less_minute, "field 'tvLessMinute'", TextView.class);
        target.tvLessSecond = finder.findRequiredViewAsType(source, R.id.tv_less_second, "field 'tvLessSecond'", TextView.class);
        target.tvRefundMsg = finder.findRequiredViewAsType(source, R.id.tv_refund_msg, "field 'tvRefundMsg'", TextView.class);
        target.llSalerInfo = finder.findRequiredViewAsType(source, R.id.ll_saler_info, "field 'llSalerInfo'", LinearLayout.class);
        target.tvRefuseReason = finder.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
        target.llRefuseReason = finder.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
        target.llRefundBtns = finder.findRequiredViewAsType(source, R.id.ll_refund_btns, "field 'llRefundBtns'", LinearLayout.class);
        target.tvRefundNo = finder.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tvRefundNo'", TextView.class);
        target.tvRefundTime = finder.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
        target.tvRefundType = finder.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
        target.tvRefundMoney = finder.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvRefundReason = finder.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        target.tvLogisticsCompany = finder.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
        target.tvLogisticsNumber = finder.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
        target.llLogistics = finder.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
        // The description names the onClick method because this view is looked up only to attach
        // its click handler, not to fill a field.
        View view = finder.findRequiredView(source, R.id.tv_apply_services, "method 'onClick'");
        this.applyServicesView = view;
        view.setOnClickListener(new RefundDetailApplyServicesClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second call ends here, since the fields and applyServicesView were already cleared
            // by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.tvRefundState = null;
        target.tvSalerName = null;
        target.tvLessDay = null;
        target.tvLessHour = null;
        target.tvLessMinute = null;
        target.tvLessSecond = null;
        target.tvRefundMsg = null;
        target.llSalerInfo = null;
        target.tvRefuseReason = null;
        target.llRefuseReason = null;
        target.llRefundBtns = null;
        target.tvRefundNo = null;
        target.tvRefundTime = null;
        target.tvRefundType = null;
        target.tvRefundMoney = null;
        target.tvRefundReason = null;
        target.tvLogisticsCompany = null;
        target.tvLogisticsNumber = null;
        target.llLogistics = null;
        // The listener is removed before the reference is dropped, so the view no longer holds the
        // binder or the target through it.
        this.applyServicesView.setOnClickListener(null);
        this.applyServicesView = null;
        this.target = null;
    }
}
