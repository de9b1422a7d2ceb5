/*
 * Paged shop list presenter. The model is kept with its MallShopCallback type in a field named
 * view, and showError forwards its text to that model's searchShop.
 */
package app.shop;

import com.hk.seldeno.entity.MallShopResult;

import app.api2.MallShopCallback;
import app.events.TipView;
import app.mvp.view.BlankView;

public class MallShopPresenter extends PagedLoader<MallShopResult> implements TipView {
    MallShopCallback view;

    public MallShopPresenter(BlankView view, MallShopCallback model) {
        super(view, model);
        this.view = model;
    }

    @Override
    public void showError(String keywords) {
        view.searchShop(keywords);
    }
}
