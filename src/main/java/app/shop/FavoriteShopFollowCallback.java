/*
 * On a successful follow request, passes the stored value to FavoriteShopPresenter's view through
 * setStatus and then refreshes it; failures are left to BaseCallback.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.FollowItem;
import callback.BaseCallback;

class FavoriteShopFollowCallback extends BaseCallback<FollowItem> {
    final FavoriteShopPresenter owner;
    /**
     * Fixed when the callback is built and given to view.setStatus on success.
     */
    final int position;

    FavoriteShopFollowCallback(FavoriteShopPresenter owner, MessageView2 message1, LifecycleView lifecycle1, int position) {
        super(message1, lifecycle1);
        this.owner = owner;
        this.position = position;

    }

    @Override
    public void onSuccess(FollowItem result) {
        owner.view.setStatus(position);
        owner.view.refresh();
    }
}
