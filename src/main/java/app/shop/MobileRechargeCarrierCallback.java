/*
 * Applies a product lookup made for given phone numbers: it refills the presenter's products,
 * records the carrier and sets each product's selectState from the support code. selectState -1
 * means disabled, 0 selectable and 1 selected, and selectProduct relies on these values. Codes
 * "-1" and "0" disable every product, while "1" enables products whose state is "1".
 */
package app.shop;

import com.hk.seldeno.entity.MobileRechargeRes;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class MobileRechargeCarrierCallback extends BaseCallback<MobileRechargeRes> {
    final MobileRechargeProductPresenter presenter;
    final String[] phones;

    MobileRechargeCarrierCallback(MobileRechargeProductPresenter presenter, MessageView2 view, LifecycleView lifecycle, String[] phones) {
        super(view, lifecycle);
        this.presenter = presenter;
        this.phones = phones;
    }

    @Override
    public void onSuccess(MobileRechargeRes entity) {
        // Pairs with view.onShow in loadProductsFor, and runs even when the reply has no products.
        presenter.view.onHide();
        if (entity.data == null || entity.data.list == null || entity.data.list.size() <= 0) {
            return;
        }
        // The first reply adopts the response list itself; later replies refill that same list
        // object.
        if (presenter.products == null) {
            presenter.products = entity.data.list;
        } else {
            presenter.products.clear();
            presenter.products.addAll(entity.data.list);
        }

        presenter.carrier = entity.data.carrier;
        // An unknown code matches no branch, so products are shown with the selectState the
        // response gave them.
        if (entity.data.support.equals("-1")) {
            presenter.isSupported = false;
            for (MobileRechargeRes.DataBean.ListBean item : presenter.products) {
                item.selectState = -1;
            }
            presenter.view.refresh();
            presenter.view.clearItems();
        } else if (entity.data.support.equals("0")) {
            // 当前运营商不支持
            presenter.isSupported = false;
            for (MobileRechargeRes.DataBean.ListBean item : presenter.products) {
                item.selectState = -1;
            }
            presenter.view.refresh();
            // The support message is shown only when at least one phone number was passed.
            if (phones != null && phones.length > 0) {
                presenter.view.showResult(presenter.carrier, entity.data.support_msg);
            }
        } else if (entity.data.support.equals("1")) {
            // 支持当前运营商
            presenter.isSupported = true;
            presenter.view.enableConfirm();
            presenter.view.showResult(presenter.carrier, entity.data.support_msg);
            for (MobileRechargeRes.DataBean.ListBean item : presenter.products) {
                if (item.state.equals("1")) {
                    item.selectState = 0;
                } else {
                    item.selectState = -1;
                }
            }
            // 选中当前支持的第一个项目
            if (presenter.products.size() > 0) {
                // Example: states "0","1","1" give selectStates -1,1,0 and selectedIndex 1. With
                // no state "1", selectedIndex is not changed.
                for (int i = 0; i < presenter.products.size(); i++) {
                    if (presenter.products.get(i).state.equals("1")) {
                        presenter.selectedIndex = i;
                        presenter.products.get(i).selectState = 1;
                        break;
                    }
                }
            }
        }
        presenter.view.showRechargeItems(presenter.products);
    }
}
