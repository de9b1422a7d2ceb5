/*
 * Applies a support check for specific mobiles to FlowRechargePresenter. It rebuilds the merged
 * product list, then sets supported, each entry's selectState and the selection according to
 * data.support. For "-1" and "0" every entry stays not selectable, while "1" makes all entries
 * selectable and preselects the first. Whenever the data holds products, the list is shown again
 * at the end, whatever the answer.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.FlowRechargeBean;
import com.hk.seldeno.entity.FlowRechargeRes;
import callback.BaseCallback;

import java.util.List;

class FlowRechargeSupportCallback extends BaseCallback<FlowRechargeRes> {
    final FlowRechargePresenter owner;
    final String[] mobiles;

    FlowRechargeSupportCallback(FlowRechargePresenter owner, MessageView2 message, LifecycleView lifecycle1, String[] mobiles){
        super(message, lifecycle1);
        this.owner = owner;
        this.mobiles = mobiles;
    }

    @Override
    public void onSuccess(FlowRechargeRes simpleResult1) {
        // Hidden before the data check, so an empty response also ends loading.
        owner.view.onHide();
        if (simpleResult1.data != null && simpleResult1.data.list != null && !simpleResult1.data.list.isEmpty()) {
            owner.carrier = simpleResult1.data.carrier;
            final List<FlowRechargeRes.DataBean.ListBean> supportedProducts = simpleResult1.data.list;
            owner.buildProducts(supportedProducts);
            // For "-1" the view also hides loading and is told to retry; no message is shown.
            if (simpleResult1.data.support.equals("-1")) {
                owner.supported = false;
                for (FlowRechargeBean product : owner.displayedProducts) {
                    product.selectState = -1;
                }
                owner.view.hideLoading();
                owner.view.onRetry();
            } else if (simpleResult1.data.support.equals("0")) {
                // For "0" the message is shown only when mobiles were given; a null or empty array
                // skips it.
                owner.supported = false;
                for (FlowRechargeBean product : owner.displayedProducts) {
                    product.selectState = -1;
                }
                if (mobiles != null && mobiles.length > 0) {
                    owner.view.showError(owner.carrier, simpleResult1.data.support_msg);
                }
            } else if (simpleResult1.data.support.equals("1")) {
                // For "1" selection is enabled and the message is shown together with the carrier.
                owner.supported = true;
                owner.view.showLoading();
                owner.view.showError(owner.carrier, simpleResult1.data.support_msg);
                for (FlowRechargeBean product : owner.displayedProducts) {
                    product.selectState = 0;
                }
                if (owner.displayedProducts.size() > 0) {
                    // Entry 0 is preselected, replacing any earlier selectedIndex, so
                    // confirmSelection can pay without a tap.
                    owner.selectedIndex = 0;
                    owner.displayedProducts.get(0).selectState = 1;
                    owner.view.onFlowSelected(owner.displayedProducts.get(0));
                }
            }
            owner.view.showFlowList(owner.displayedProducts);
        }
    }


}
