/*
 * Wires the thirteen views of a refund-list row into a holder's fields and clears them when the
 * row is released. The constructor resolves each view by id from source through the Butter Knife
 * finder and checks its type. A missing or mismatched view throws, with the field named in the
 * message. unbind nulls every field the constructor set and then drops the target, so a second
 * call throws IllegalStateException. The bound on T lets the same binding serve subclasses of the
 * holder.
 */
package com.hk.seldeno.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.NoScrollListView;

public class RefundListBinding<T extends RefundListAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; afterwards null marks the bindings as cleared.
     */
    protected T target;

    public RefundListBinding(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.tvRefundState = finder.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
        // The goods list is typed as NoScrollListView, so the layout must use that class at this
        // id.
        target.lvGoodsList = finder.findRequiredViewAsType(source, R.id.lv_goods_list, "field 'lvGoodsList'", NoScrollListView.class);
        target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvCheckDetail = finder.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
        target.llRefundSuccess = finder.findRequiredViewAsType(source, R.id.ll_refund_success, "field 'llRefundSuccess'", LinearLayout.class);
        target.tvChangeApply = finder.findRequiredViewAsType(source, R.id.tv_change_apply, "field 'tvChangeApply'", TextView.class);
        target.llRefunding = finder.findRequiredViewAsType(source, R.id.ll_refunding, "field 'llRefunding'", LinearLayout.class);
        target.tvSendGoods = finder.findRequiredViewAsType(source, R.id.tv_send_goods, "field 'tvSendGoods'", TextView.class);
        target.llAgreeRefund = finder.findRequiredViewAsType(source, R.id.ll_agree_refund, "field 'llAgreeRefund'", LinearLayout.class);
        target.tvApplyServices = finder.findRequiredViewAsType(source, R.id.tv_apply_services, "field 'tvApplyServices'", TextView.class);
        target.tvCheckDetail2 = finder.findRequiredViewAsType(source, R.id.tv_check_detail2, "field 'tvCheckDetail2'", TextView.class);
        target.llDisagreeRefund = finder.findRequiredViewAsType(source, R.id.ll_disagree_refund, "field 'llDisagreeRefund'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Checked first so that a second unbind fails with an exception instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRefundState = null;
        target.lvGoodsList = null;
        target.tvTotalNum = null;
        target.tvTotalPrice = null;
        target.tvCheckDetail = null;
        target.llRefundSuccess = null;
        target.tvChangeApply = null;
        target.llRefunding = null;
        target.tvSendGoods = null;
        target.llAgreeRefund = null;
        target.tvApplyServices = null;
        target.tvCheckDetail2 = null;
        target.llDisagreeRefund = null;

        this.target = null;
    }
}
