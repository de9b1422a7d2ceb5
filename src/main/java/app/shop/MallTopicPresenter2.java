/*
 * Presenter for a topic goods list built on PagedLoader. loadTopic fetches the topic and its share
 * data through MallTopicCallback, and loadTopicPage passes a topic id and page straight to the
 * service. shareTopic shows a summary from the stored share data.
 */
package app.shop;

import app.api2.MallTopicGoodsCallback;
import app.events.MallTopicListener;
import app.mvp.view.PromotionSummaryView;
import com.hk.seldeno.entity.MallTopicGoodsList;
import com.hk.seldeno.entity.MallTopicsGoodEntity;

/**
 * 主题商品列表P层
 */
public class MallTopicPresenter2 extends PagedLoader<MallTopicGoodsList> implements MallTopicListener {
    MallTopicsGoodEntity.DataEntity.ShareEntity share ;
    PromotionSummaryView view;
    MallTopicGoodsCallback service;

    public MallTopicPresenter2(PromotionSummaryView summaryView, MallTopicGoodsCallback apiClient) {
        super(summaryView, apiClient);
        view = summaryView;
        service = apiClient;
    }

    @Override
    public void loadTopicPage(String tid, int page) {
        service.loadTopicPage(tid, page);
    }

    @Override
    public void loadTopic() {
        service.requestTopicGoods(new MallTopicCallback(this, view, view));
    }

    @Override
    public void shareTopic() {
        // Does nothing until a topic load has stored share data; the fourth value comes from the
        // service's title, not from the share data.
        if(share != null){
            view.showSummary(share.title, share.content, share.image, service.getTitle());
        }
    }
}
