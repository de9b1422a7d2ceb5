/*
 * Handles the topic goods request from MallTopicPresenter2. It shows promotion slides when present
 * and stores the share data that shareTopic later uses.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.MallTopicsGoodEntity;

class MallTopicCallback extends BaseCallback<MallTopicsGoodEntity> {
    final MallTopicPresenter2 presenter;

    MallTopicCallback(MallTopicPresenter2 presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallTopicsGoodEntity mallTopicsGoodEntity) {
        // A null reply or missing data keeps the old share data. When data is present, share is
        // overwritten even if the new value is null.
        if(mallTopicsGoodEntity != null && mallTopicsGoodEntity.data != null){
            if(mallTopicsGoodEntity.data.slide != null){
                //广告幻灯机
                presenter.view.showPromotionAds(mallTopicsGoodEntity.data.slide);
            }
            //保存数据用于点击分享
            presenter.share = mallTopicsGoodEntity.data.share;
        }
    }
}
