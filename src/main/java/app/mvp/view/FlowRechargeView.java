/*
 * Declares the screen for flow recharge, which loads, lists and pays for FlowRechargeBean items.
 */
package app.mvp.view;

import com.hk.seldeno.entity.FlowRechargeBean;

import java.util.List;

public interface FlowRechargeView extends BaseView2, LoadableView {
    void onRetry();

    void onClose();

    void showError(String s, String s1);

    void hideProgress();

    void showLoading();

    void showFlowList(List<FlowRechargeBean> beans);

    void showMessage(String s, String s1);

    /**
     * Called once a flow item has been paid, with the action type that was used.
     */
    void onFlowPaid(FlowRechargeBean flow, String actionType);

    void onFlowSelected(FlowRechargeBean item);

    /**
     * Called with the new count whenever the count changes.
     */
    void onCountChanged(int s);
}
