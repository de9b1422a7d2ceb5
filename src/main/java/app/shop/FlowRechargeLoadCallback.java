/*
 * Handles the full product list for FlowRechargePresenter: it rebuilds the merged product list,
 * keeps a copy from the first load as the fallback list, and shows every entry as not selectable.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.FlowRechargeBean;
import com.hk.seldeno.entity.FlowRechargeRes;
import callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

class FlowRechargeLoadCallback extends BaseCallback<FlowRechargeRes> {
    final FlowRechargePresenter owner;

    FlowRechargeLoadCallback(FlowRechargePresenter owner, MessageView2 message, LifecycleView lifecycle1){
        super(message, lifecycle1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(FlowRechargeRes result) {
        // Hidden before the data check, so an empty response still ends the loading state.
        owner.view.onHide();
        if (result.data != null && result.data.list != null && !result.data.list.isEmpty()) {
            owner.carrier = result.data.carrier;
            List<FlowRechargeRes.DataBean.ListBean> supportedProducts = result.data.list;
            owner.buildProducts(supportedProducts);
            // products is filled only on the first non-empty load; later loads leave it as is, and
            // onPhoneChanged shows it when the phone is not a valid mobile.
            if(owner.products == null){
                owner.products = new ArrayList<>();
                owner.products.addAll(owner.displayedProducts);
            }
            // selectState -1 marks each entry as not selectable, and supported false makes
            // selectProduct ignore taps until a support check answers "1".
            owner.supported = false;
            for (FlowRechargeBean product : owner.displayedProducts) {
                product.selectState = -1;
            }
            owner.view.showFlowList(owner.displayedProducts);
            owner.view.onClose();
        }
    }
}
