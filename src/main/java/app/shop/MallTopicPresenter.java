/*
 * Paged topic goods presenter that also loads the topic header through MallTopicInfoCallback. It
 * shares the topic using the data that callback stores, so shareTopic shows nothing until
 * loadTopicGoods has returned share data.
 */
package app.shop;

import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.entity.MallTopicsGoodEntity;

import app.api2.MallTopicGoodsCallback;
import app.events.TopicView;
import app.mvp.view.PromotionInfoView;

public class MallTopicPresenter extends PagedLoader<MallTopicGoodsList> implements TopicView {
    /**
     * The same model given to PagedLoader, kept with its MallTopicGoodsCallback type for the topic
     * calls.
     */
    MallTopicGoodsCallback model3;
    PromotionInfoView view;
    MallTopicsGoodEntity.DataEntity.ShareEntity shareInfo;

    public MallTopicPresenter(PromotionInfoView view, MallTopicGoodsCallback model) {
        super(view, model);
        this.view = view;
        this.model3 = model;
    }

    @Override
    public void onItemSelected(String goodUrl, int currentPos) {
        model3.loadTopicPage(goodUrl, currentPos);
    }

    @Override
    public void loadTopicGoods() {
        model3.requestTopicGoods(new MallTopicInfoCallback(this, view, view));
    }

    @Override
    public void shareTopic() {
        if (shareInfo != null) {
            view.showInfo(shareInfo.title, shareInfo.content, shareInfo.image, shareInfo.url);
        }
    }
}
