/*
 * Paged MallOrderListEntity list with a tab switch by position, a pay info fetch returning
 * MallPayInfo, and three URL-driven order actions that report through ResponseListener.
 */
package app.api2;

import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.entity.MallPayInfo;
import callback.BaseCallback;
import listener.ResponseListener;

public interface MallOrderListCallback extends ListCallback<MallOrderListEntity> {
    public void changeTab(int position);
    public void fetchPayInfo(String data, BaseCallback<MallPayInfo> handler);
    public void payOrder(String url, ResponseListener listener);
    public void cancelOrder(String url, ResponseListener listener);
    public void confirmReceipt(String url, ResponseListener listener);
}
