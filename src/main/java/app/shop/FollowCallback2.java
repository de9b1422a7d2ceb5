/*
 * After a follow request succeeds, sets the presenter's isGroupBuy flag to true and shows the
 * view's content. UnfollowCallback clears the same flag.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.SimpleResult1;
import callback.BaseCallback;

// 关注商品
class FollowCallback2 extends BaseCallback<SimpleResult1> {
    final GoodsDetailPresenter2 presenter;

    FollowCallback2(GoodsDetailPresenter2 presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimpleResult1 response) {
        presenter.isGroupBuy = true;
        presenter.view.showContent();
    }
}
