/*
 * Mall home view contract receiving message count, promotion ads in several shapes (one ad, a
 * group with a URL, a list, banners), banner visibility, special and hot sections, and refresh
 * start and stop.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MallHomeEntity;
import com.hk.seldeno.entity.PromotionAd;

import java.util.List;

public interface MallHomeView extends LifecycleView, MessageView2 {
    void showMessageCount(int messageCount);

    void showNongteSpecial(MallHomeEntity.DataEntity.NongteSpecialEntity nongteSpecialEntity);
    void showPromotionAd(PromotionAd promotionAd);
    /**
     * Takes a URL string together with the ad list for the group.
     */
    void showPromotionGroup(String url, List<PromotionAd> promotionAds);

    void showPromotionAds(List<PromotionAd> promotionAds);

    void setBannerVisible(boolean visible);
    void showSpecialFixed(List<MallHomeEntity.DataEntity.SpecialFixedEntity> specialFixed);
    void refresh();
    void showBanners(List<PromotionAd> promotionAd);
    void stopRefresh();
    void showHotActs(List<MallHomeEntity.DataEntity.HotActEntity> hotActs);
    void showHotDistributions(List<MallHomeEntity.DataEntity.HotDistributionEntity> hotDistributions);
}
