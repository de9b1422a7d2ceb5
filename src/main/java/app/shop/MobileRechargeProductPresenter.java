/*
 * Holds the recharge products and the single selected product for the mobile recharge screen.
 * Loading goes through the model with either the plain list callback or the per-phone carrier
 * callback. Both write products, carrier and isSupported back into these package-private fields.
 */
package app.shop;

import com.hk.seldeno.entity.MobileRechargeRes;
import com.hk.seldeno.utils.ImageUtils;

import java.util.List;

import app.api2.MultiTargetCallback;
import app.events.MobileRechargePresenter;
import app.mvp.view.MobileRechargeView;

public class MobileRechargeProductPresenter implements MobileRechargePresenter {
    MultiTargetCallback model;
    MobileRechargeView view;
    List<MobileRechargeRes.DataBean.ListBean> products;
    List<MobileRechargeRes.DataBean.ListBean> originalProducts;
    String carrier;
    /**
     * Index into products, or -1 when nothing is selected.
     */
    int selectedIndex = -1;
    boolean isSupported = false;

    public MobileRechargeProductPresenter(MobileRechargeView view, MultiTargetCallback model) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void loadProducts() {
        view.onShow();
        model.requestAll(new MobileRechargeListCallback(this, view, view), "");
    }

    @Override
    public void loadProductsFor(String... phones) {
        view.onShow();
        model.requestAll(new MobileRechargeCarrierCallback(this, view, view, phones), phones);
    }

    @Override
    public void searchByPhone(String phone) {
        // Input that is not a phone number, such as a partial entry, clears the selection and
        // shows originalProducts. That list is set only after loadProducts has returned items.
        if (ImageUtils.isPhoneNumber(phone)) {
            loadProductsFor(phone);
        } else {
            isSupported = false;
            selectedIndex = -1;
            view.refresh();
            view.showRechargeItems(originalProducts);
        }
    }

    @Override
    public void selectProduct(int selectedIndex) {
        // A selection needs a supported carrier, an item whose selectState is not -1 and an index
        // other than the current one; otherwise nothing changes.
        if (!isSupported) {
            return;
        }
        MobileRechargeRes.DataBean.ListBean item = products.get(selectedIndex);
        if (item.selectState == -1) {
            return;
        }
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        // Setting the old item back to 0 keeps at most one item at state 1.
        if (this.selectedIndex != -1) {
            products.get(this.selectedIndex).selectState = 0;
        }
        item.selectState = 1;
        this.selectedIndex = selectedIndex;
        view.showRechargeItems(products);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void submitOrder() {
        // Does nothing until a product is selected.
        if (selectedIndex != -1) {
            view.showRechargeItem(products.get(selectedIndex), carrier);
        }
    }
}
