/*
 * Handles the favorite-status reply requested by checkFavorite. Any data other than "no" marks the
 * goods as a favorite, and that includes null data. The flag is stored on the presenter and passed
 * to view.setSelectAllVisible.
 */
package app.shop;

import com.hk.seldeno.entity.FollowItem;
import com.hk.seldeno.utils.Debug;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

class FollowStatusCallback extends JsonResponseHandler<FollowItem> {

    final GoodsDetailPresenter presenter;

    FollowStatusCallback(GoodsDetailPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FollowItem followItem) {

        presenter.isFavorite = !"no".equals(followItem.data);

        presenter.view.setSelectAllVisible(presenter.isFavorite);

        Debug.li(presenter.getLogTag(), (presenter.isFavorite?
                "收藏了商品" :"没有收藏商品") + presenter.goodsId);
    }
}
