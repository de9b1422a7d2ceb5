/*
 * List and LoadableView contract showing promotion ads and a four-string vendor summary;
 * showSummary has the same signature as YearBuyView's.
 */
package app.mvp.view;

import com.hk.seldeno.entity.PromotionAd;

import java.util.List;

public interface PromotionSummaryView extends ListView2, LoadableView {
    void showPromotionAds(List<PromotionAd> promotionAds);
    void showSummary(String vendorName, String vendorArea, String discountDesc, String discountName);
}
