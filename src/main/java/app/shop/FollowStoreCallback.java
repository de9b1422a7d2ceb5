/*
 * Handles the reply to following a store. view.onHide runs first, and a reply whose isOk is true
 * sets the MallStorePresenter's follow state to 1, which refreshes the view.
 */
package app.shop;

import com.hk.seldeno.entity.SimpleResult1;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

import callback.BaseCallback;

class FollowStoreCallback
        extends BaseCallback<SimpleResult1> {
    final MallStorePresenter owner;

    FollowStoreCallback(MallStorePresenter owner,
                               MessageView2 messaging,
                               LifecycleView lifecycle) {
        super(messaging, lifecycle);
        this.owner = owner;
    }

    @Override
    public void onResult(SimpleResult1 response) {
        owner.view.onHide();
        if (response.isOk()) {
            owner.updateFollowState(1);
        }
    }
}
