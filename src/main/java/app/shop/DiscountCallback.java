/*
 * Applies the discount query result to OrderPaymentPresenter. It shows the predeposit, records the
 * presale and postal flags that setPaymentMethod later reads, and toggles a view element based on
 * them.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.DiscountItem;

class DiscountCallback extends BaseCallback<DiscountItem> {
    final OrderPaymentPresenter presenter;

    DiscountCallback(OrderPaymentPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DiscountItem discountItem) {
        // When data or extend_data is missing nothing changes, so the flags keep their earlier
        // values.
        if (discountItem.data != null && discountItem.data.extend_data != null) {
            DiscountItem.DataEntity.ExtendDataEntity extendDataEntity = discountItem.data.extend_data;

            presenter.getView().showPrice(extendDataEntity.predeposit);
            presenter.isPreSell = (extendDataEntity.is_presell == 1);
            presenter.isPostalAll = extendDataEntity.is_postal_all;


            // Visible under the same condition in which setPaymentMethod offers the deposit
            // option: pay mode not "1", item on presale, and isPostalAll not "1".
            if (!presenter.getPayMode().equals("1") && presenter.isPreSell && !presenter.isPostalAll.equals("1")) {
                presenter.getView().setVisible(true);
            } else {
                presenter.getView().setVisible(false);
            }
        }
    }
}
