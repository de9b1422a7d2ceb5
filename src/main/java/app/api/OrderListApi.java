/*
 * Drives a paged mall order list with per-order actions. changeTab stores the tab index that each
 * loadPage sends, and toList unwraps order_group_list. Each action method sends one order number
 * to ApiRequests2 and reports a SimpleResult1 or MallPayInfo reply to its listener.
 */
package app.api;

import api.ApiRequests2;
import app.api2.MallOrderListCallback;
import callback.BaseCallback;
import callback.PageHandler;
import listener.ResponseListener;
import com.hk.seldeno.entity.MallOrderListEntity;
import com.hk.seldeno.entity.MallPayInfo;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class OrderListApi implements MallOrderListCallback {
    /**
     * Zero until changeTab is called, so loads before that use tab 0.
     */
    int pageType;
    ApiRequests2 requestManager;

    @Override
    public void loadPage(int pageFrom, PageHandler<MallOrderListEntity> reqCode) {
        // The tab index goes first, then the constant 2, then the page start.
        requestManager.sendIntRequest(pageType, 2, pageFrom, new TypedResponseHandler(MallOrderListEntity.class, reqCode));
    }

    @Override
    public List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean> toList(MallOrderListEntity shopCart) {
        List<MallOrderListEntity.DataBean.DatasBean.OrderGroupListBean> orders = null;
        boolean flag = shopCart != null &&
                shopCart.data != null &&
                shopCart.data.datas != null &&
                shopCart.data.datas.order_group_list != null &&
                !shopCart.data.datas.order_group_list.isEmpty();
        if (flag) {
            orders = shopCart.data.datas.order_group_list;
        }
        return orders;
    }

    @Override
    public void changeTab(int tabIndex) {
        pageType = tabIndex;
    }

    @Override
    public void payOrder(String orderNo, ResponseListener listener) {
        requestManager.cancelOrder(orderNo, new TypedResponseHandler(SimpleResult1.class, listener));
    }

    @Override
    public void cancelOrder(String orderNo, ResponseListener listener) {
        requestManager.deleteOrder(orderNo, new TypedResponseHandler(SimpleResult1.class, listener));
    }

    @Override
    public void confirmReceipt(String orderNo, ResponseListener callback) {
        requestManager.receiveOrder(orderNo, new TypedResponseHandler(SimpleResult1.class, callback));
    }

    @Override
    public void fetchPayInfo(String orderNo, BaseCallback<MallPayInfo> listener) {
        // The order's pay info is parsed as MallPayInfo, the same type that
        // OrderPayApi.requestPayInfo uses.
        requestManager.prePay(orderNo, new TypedResponseHandler(MallPayInfo.class, listener));
    }

    public OrderListApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
