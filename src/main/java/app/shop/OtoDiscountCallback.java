/*
 * Receives the in-store discount quote for VendorPresenter, stores it in discountInfo and asks the
 * presenter to refresh its total. The showProgress flag decides whether the base start and finish
 * steps run; when it is false, both are skipped.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.OtoDiscountItem;
import callback.BaseCallback;

class OtoDiscountCallback extends BaseCallback<OtoDiscountItem> {
    final VendorPresenter presenter;
    final boolean showProgress;

    OtoDiscountCallback(VendorPresenter presenter, MessageView2 view,
                        LifecycleView lifecycle, boolean showProgress) {
        super(view, lifecycle);
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) {
            super.onStart();
        }
    }

    @Override
    public void onSuccess(OtoDiscountItem response) {
        // A reply without data keeps the previous discountInfo and total.
        if (response.data != null) {
            presenter.discountInfo = response.data;
            presenter.refreshTotal();
        }
    }

    @Override
    public void onFinish() {
        if (showProgress) {
            super.onFinish();
        }
    }
}
