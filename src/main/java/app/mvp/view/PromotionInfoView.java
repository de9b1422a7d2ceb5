/*
 * List view adding promotion ads, an integer count, and title, subtitle, actual and original
 * strings.
 */
package app.mvp.view;

import com.hk.seldeno.entity.PromotionAd;

import java.util.List;

public interface PromotionInfoView extends ListView2 {
    void showPromotionAds(List<PromotionAd> promotionAds);
    void showCount(int promotionNum);
    void showInfo(String title, String subtitle, String actual, String original);
}
