/*
 * Applies the topic header reply: it shows the total count, shows the slide ads when present, and
 * stores the share data that MallTopicPresenter.shareTopic reads.
 */
package app.shop;

import com.hk.seldeno.entity.MallTopicsGoodEntity;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class MallTopicInfoCallback extends BaseCallback<MallTopicsGoodEntity> {

    final MallTopicPresenter presenter;

    MallTopicInfoCallback(MallTopicPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallTopicsGoodEntity entity) {
        if (entity == null || entity.data == null) {
            return;
        }
        presenter.view.showCount(entity.data.total_num);
        if (entity.data.slide != null) {
            presenter.view.showPromotionAds(entity.data.slide);
        }
        // Assigned even when null, so shareTopic does nothing until a reply carries share data.
        presenter.shareInfo = entity.data.share;
    }
}
