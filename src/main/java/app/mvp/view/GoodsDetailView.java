/*
 * The presenter sends images, title, price, spec, info scores, evaluations, stock, service tip,
 * recommendations, description, favorite and cart state, promotions and activities, plus loading,
 * empty, error, network-error, retry and content states.
 */
package app.mvp.view;

import com.hk.seldeno.entity.GoodsDetailEntity;
import com.hk.seldeno.entity.MjsActivity;

import java.util.List;

public interface GoodsDetailView extends LifecycleView, MessageView2 {
    void showImages(List<String> imgUris);
    void showTitle(String prodName);
    void showPrice(String promotionName, String extend);
    void showSpec(String s, String ch, String ch2);
    /**
     * Scores arrive as floats except the last one, serviceFloat, which is an int.
     */
    void showGoodsInfo(String prodName, String title, boolean isFavorite, float shoppingClass, float qualityFloat, int serviceFloat );
    /**
     * Pairs a float score and an int count with one evaluation record.
     */
    void showEvaluate(float serviceScore, int countNum, GoodsDetailEntity.DataBean.GoodsEvaluateBean goodsEvaluateBean);
    void showStock(int prodStock);
    void showServiceTip();
    void showRecommend(List<GoodsDetailEntity.DataBean.GoodsCommendListBean> goodsCommendListBeans);
    void showDesc(String desc);

    void refresh();
    void setFavorite(boolean isFavorite);
    void setCartEnabled(boolean enable);

    void showPromotion(String promotionName, String remark);
    void showActivities(List<MjsActivity> actTags);

    void hideProgress();
    void showEmpty();
    void showError();
    void showContent();
    void showNetError();
    void showRetry();
    void hideRetry();
}
