/*
 * Pay order page on PageView: address, price and notice strings, payment method, tips, submit
 * enabling, act info, result, and content, error and progress states.
 */
package app.mvp.view;

import app.enums.PayMethod;
import com.hk.seldeno.entity.Address;
import com.hk.seldeno.entity.PTOrderConfirm;

public interface PayOrderView extends PageView {
    void showAddress(Address address);
    void showPrice(String macCountPrice);
    void showPayNotice(String notice);
    void showItem(PayMethod item);
    void showTip(String message);

    void setSubmitEnabled(boolean enable);
    void refresh();

    void showResult(boolean isLoading,String errorMsg);

    void showActInfo(PTOrderConfirm.DataBean.ActInfoBean actInfoBean);

    void showContent();
    void showError();
    void hideProgress();
    /**
     * Restates PageView's onPageReady; a PageView reference reaches this same method.
     */
    @Override
    void onPageReady();
    void onSubmit();
    /**
     * Overloads the inherited showMessage(int, String), so both must be implemented.
     */
    void showMessage(String msg);
}
