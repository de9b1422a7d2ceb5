/*
 * Item purchase page on PageView: title, detail text, three price strings, payment method, result,
 * hint, refresh and dialog hiding.
 */
package app.mvp.view;

import app.enums.PayMethod;

public interface ItemDetailView extends PageView {
    void showTitle(String title);
    void showDetail(String subTitle, String desc);
    void showPrice(String payPrice, String vcyPrice, String noticeMsg);
    void showResult(boolean isLoading,String errorMsg);
    void showItem(PayMethod item);
    void showHint(String msg);
    void refresh();

    void hideDialog();
}
