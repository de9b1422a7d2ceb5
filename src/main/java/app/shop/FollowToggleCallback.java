/*
 * Handles a successful follow or unfollow from toggleFavorite. It flips the presenter's isFavorite
 * flag and passes the new value to the view. The reply body is not read, so the flip relies on
 * isFavorite still holding the state that chose which request was sent.
 */
package app.shop;

import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.utils.Debug;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class FollowToggleCallback extends BaseCallback<FollowItem> {

    final GoodsDetailPresenter presenter;

    FollowToggleCallback(GoodsDetailPresenter presenter, MessageView2 messageView, LifecycleView view) {
        super(messageView, view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FollowItem item) {
        presenter.isFavorite = !presenter.isFavorite;
        presenter.view.setShipping(presenter.isFavorite);
        presenter.view.setSelectAllVisible(presenter.isFavorite);

        Debug.li(presenter.getLogTag(), presenter.isFavorite?
                "添加收藏成功" :"取消收藏成功");
    }
}
