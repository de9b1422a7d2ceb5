/*
 * Applies the product list fetched without a phone number: every product is shown disabled and
 * isSupported is cleared, so selectProduct ignores taps until a number is looked up. On the first
 * reply it also copies the items into originalProducts, which searchByPhone shows again when the
 * input is not a phone number.
 */
package app.shop;

import com.hk.seldeno.entity.MobileRechargeRes;

import java.util.ArrayList;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class MobileRechargeListCallback extends BaseCallback<MobileRechargeRes> {
    final MobileRechargeProductPresenter presenter;

    MobileRechargeListCallback(MobileRechargeProductPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileRechargeRes entity) {
        presenter.view.onHide();
        if (entity.data == null || entity.data.list == null || entity.data.list.size() <= 0) {
            return;
        }

        if (presenter.products == null) {
            presenter.products = entity.data.list;

            // A separate ArrayList that holds the same item objects, so the loop below also
            // disables the items in products.
            presenter.originalProducts = new ArrayList<>();
            presenter.originalProducts.addAll(entity.data.list);
            for (MobileRechargeRes.DataBean.ListBean item : presenter.originalProducts) {
                item.selectState = -1;
            }
        } else {
            presenter.products.clear();
            presenter.products.addAll(entity.data.list);
        }

        presenter.carrier = entity.data.carrier;
        presenter.isSupported = false;
        for (MobileRechargeRes.DataBean.ListBean item : presenter.products) {
            item.selectState = -1;
        }
        presenter.view.showRechargeItems(presenter.products);

        presenter.view.showNetError();
    }
}
