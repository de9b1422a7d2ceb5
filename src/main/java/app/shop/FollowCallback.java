/*
 * On a successful follow request, passes the stored position to FavoriteItemPresenter's view and
 * refreshes it; errors go through BaseCallback with the views given to the constructor.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.FollowItem;
import callback.BaseCallback;

class FollowCallback extends BaseCallback<FollowItem> {
    final FavoriteItemPresenter owner;
    final int position;

    FollowCallback(FavoriteItemPresenter owner, MessageView2 message1, LifecycleView lifecycle1, int position){
        super(message1, lifecycle1);
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(FollowItem result) {
        owner.view.setPosition(position);
        owner.view.refresh();
    }
}
