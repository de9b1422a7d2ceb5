/*
 * Stores the vendor info reply on VendorPresenter and shows the avatar, store name, postal and
 * is_ningde pay info. After that it asks the presenter to fetch the discount with progress shown.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.VendorInfo;
import callback.BaseCallback;

class VendorInfoCallback extends BaseCallback<VendorInfo> {
    final VendorPresenter presenter;

    VendorInfoCallback(VendorPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VendorInfo response) {
        if (response != null && response.data != null) {
            presenter.vendor = response.data;
            presenter.view4.showPayInfo(response.data.member_avatar, response.data.store_name,
                    response.data.postal, response.data.is_ningde);
        }
        // This call also runs when the reply has no data; vendor then stays as it was, and if it
        // is null, getStoreId gives 0.
        presenter.fetchDiscount(true);
    }
}
