/*
 * List view showing a four-string summary with PromotionSummaryView's signature, and a list of
 * year special items.
 */
package app.mvp.view;

import com.hk.seldeno.entity.YearBuyEntity;

import java.util.List;

public interface YearBuyView extends ListView2 {
    void showSummary(String vendorName, String vendorArea, String discountDesc, String discountName);
    void showYearSpecials(List<YearBuyEntity.DataBean.ClassYearSpecialBean> yearSpecials);
}
