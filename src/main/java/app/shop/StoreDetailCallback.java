/*
 * Handles the store-detail reply: view.onHide runs first. When the response and its data are
 * present, follow_status goes to MallStorePresenter.updateFollowState and the data is shown; a
 * null response or data leaves the view otherwise unchanged.
 */
package app.shop;

import com.hk.seldeno.entity.StoreDetailEntity;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.BaseCallback;

class StoreDetailCallback
        extends BaseCallback<StoreDetailEntity> {
    final MallStorePresenter owner;

    StoreDetailCallback(MallStorePresenter owner,
                               MessageView2 view,
                               LifecycleView lifecycle) {
        super(view, lifecycle);
        this.owner = owner;
    }

    @Override
    public void onResult(StoreDetailEntity response) {
        owner.view.onHide();
        if(null != response && null != response.data) {
            owner.updateFollowState(response.data.follow_status);
            owner.view.showStoreDetail(response.data);
        }
    }
}
