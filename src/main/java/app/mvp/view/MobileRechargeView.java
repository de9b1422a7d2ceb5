/*
 * Mobile recharge contract: list of recharge items, one item with a province name, a product and
 * amount result, item clearing, refresh, confirm enabling, network error and progress hiding.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MobileRechargeRes;

import java.util.List;

public interface MobileRechargeView extends LifecycleView, MessageView2 {
    void showRechargeItems(List<MobileRechargeRes.DataBean.ListBean> listBeans);
    void showRechargeItem(MobileRechargeRes.DataBean.ListBean listBean, String provinceName);
    void showResult(String productName, String amount);
    void clearItems();
    void refresh();
    void enableConfirm();
    void showNetError();
    void hideProgress();
}
