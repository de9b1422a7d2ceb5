/*
 * Mall order detail contract: order data, titles, number, status, tips, status-change and finish
 * hooks, and content, empty, error, network, retry and progress states.
 */
package app.mvp.view;

import com.hk.seldeno.entity.MallOrderDetailEntity;
import com.hk.seldeno.entity.TitleHolder;

import java.util.List;

public interface MallOrderDetailView extends LifecycleView, MessageView2{
    void showOrderDetail(MallOrderDetailEntity orderDetail);
    void showTitles(List<TitleHolder> orderDetailList);
    void showOrderNo(String orderSn);
    /**
     * Status text comes with a float amount and contact name and phone strings.
     */
    void showOrderStatus(String title, float amount, String remind, String contactPerson, String phone);
    void showContent();
    void showError();
    void showTip(String tip);
    void onStatusChanged();
    void finish();
    void showEmpty();
    void showNetError();
    void showRetry();
    void hideRetry();
    void refresh();

    void showProgress();
}
