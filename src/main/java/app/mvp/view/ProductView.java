/*
 * Product and payment page on PageView and LoadableView: the presenter pushes titles, order item,
 * prices, payment method flags, activities, results and discounts, and reads back notes, subtitle,
 * checked state and type.
 */
package app.mvp.view;

import app.enums.PayMethod;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.entity.OtoDiscountItem;

import java.util.List;

public interface ProductView extends PageView, LoadableView {
    void showTitle(String title);
    void showSubtitle(String address);

    void showOrderItem(GoodsOrderItem.DataEntity orderItemEntity, float price);

    void showPrice(float op);
    void showAmount(float amount);

    void showItem(PayMethod payMethod, boolean isTicket, boolean isBalance);

    void showActivities(List<MjsActivity> actTags);
    void showActivity(MjsActivity mjsActivity);

    void showResult(String message, boolean success);
    void showStatus(boolean isDiscountCapital, String errorMsg);

    void showContent();
    void hideContent();
    void showLoading();
    void showEmpty();

    /**
     * Takes four float values together with a list of discount entries in one call.
     */
    void showDiscounts(float b3Value, float vcy, float b3ExchangeRate, float b3Discount, List<OtoDiscountItem.DataEntity.DatasEntity> b3Discounts);

    void refresh();
    void hideProgress();

    /**
     * Unlike the show calls, this and the getters below return values that the caller reads from
     * the view.
     */
    String getNotes();
    String getSubtitle();

    boolean isChecked();

    void setSelectedType(int pos);

    int getType();
    void setCount(int count);
    void setVisible(boolean isJillionPay);
}
