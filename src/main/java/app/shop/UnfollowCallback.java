/*
 * After an unfollow request succeeds, clears the presenter's isGroupBuy flag and calls the view's
 * showError. FollowCallback2 sets the same flag back to true.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

// 取消关注
class UnfollowCallback extends BaseCallback<SimpleResult1> {
    final GoodsDetailPresenter2 presenter;

    UnfollowCallback(GoodsDetailPresenter2 presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimpleResult1 response) {
        presenter.isGroupBuy = false;
        presenter.view.showError();
    }
}
