/*
 * ProductView extension that shows pay info and spec, sets quantity, and reads back a float amount
 * through getAmount.
 */
package app.mvp.view;

public interface PayInfoView extends ProductView {
    void showPayInfo(String vendorName, String promotionIntroduceStr, String promotionDiscountStr2, String discountPrice2);
    void showSpec(int num1, float price, int num2, String msg);
    void setQuantity(int count);
    float getAmount();
}
