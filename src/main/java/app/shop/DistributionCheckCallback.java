/*
 * Handles the distribution check on the goods detail page. If the reply says the goods is not
 * distributed, the view shows a service tip. Otherwise it shows the spec panel with the name,
 * image and distribution URL.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.IsDistributionEntity;
import callback.BaseCallback;

// 分销检测
class DistributionCheckCallback extends BaseCallback<IsDistributionEntity> {
    final GoodsDetailPresenter2 presenter;

    DistributionCheckCallback(GoodsDetailPresenter2 presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IsDistributionEntity response) {
        if (response.data.distribution.equals(IsDistributionEntity.IS_NOT_DISTRIBUTION)) {
            presenter.view.showServiceTip();
        }
        else {
            // These values come from presenter.goodsDetail, which GoodsDetailCallback stores, so
            // the detail must have loaded before this reply is handled.
            presenter.view.showSpec(presenter.goodsDetail.goods_info.goods_name,
                    presenter.goodsDetail.goods_image,
                    presenter.goodsDetail.goods_info.dis_url);
        }
    }
}
