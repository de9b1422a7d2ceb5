/*
 * Handles the discount query for the one-to-one pay screen by storing the discount on the
 * presenter and recalculating the total. The showOnSuccess flag comes from setLoading's isComplete
 * argument; when it is false, the base class start and finish hooks are both skipped and only the
 * success handling runs.
 */
package app.shop;

import com.hk.seldeno.entity.OtoDiscountItem;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class OToODiscountCallback extends BaseCallback<OtoDiscountItem> {
    final OToOPayPresenter owner;
    final boolean showOnSuccess;

    OToODiscountCallback(OToOPayPresenter owner, MessageView2 view, LifecycleView view2, boolean showOnSuccess) {
        super(view, view2);
        this.owner = owner;
        this.showOnSuccess = showOnSuccess;
    }

    @Override
    public void onStart() {
        if (showOnSuccess)
            super.onStart();
    }

    @Override
    public void onSuccess(OtoDiscountItem item) {
        if (item.data != null) {
            // refreshTotal runs only after a data section has arrived and been stored; a reply
            // without data leaves the old discount in place.
            owner.discountInfo = item.data;
            owner.refreshTotal();
        }
    }

    @Override
    public void onFinish() {
        if (showOnSuccess)
            super.onFinish();
    }
}
