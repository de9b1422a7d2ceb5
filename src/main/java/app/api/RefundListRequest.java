/*
 * Pages refunds for the pager: loadPage requests one page, parsed as RefundListEntity, and toList
 * digs out the refund records.
 */
package app.api;

import com.hk.seldeno.entity.RefundListEntity;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.PageHandler;
import app.api2.RefundListCallback;
import api.ApiRequests2;

public class RefundListRequest implements RefundListCallback {

    ApiRequests2 apiClient;

    public RefundListRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadPage(int pageNum, PageHandler<RefundListEntity> callback) {
        apiClient.getRefundList(pageNum, new TypedResponseHandler<>(RefundListEntity.class, callback));
    }

    @Override
    public List<RefundListEntity.DataBean.DatasBean.RefundListBean> toList(RefundListEntity result) {
        // Null if any level on the path data.datas.refund_list is missing or the list is empty, so
        // the pager gets no rows.
        return (result != null && result.data != null
                && result.data.datas != null
                && result.data.datas.refund_list != null
                && !result.data.datas.refund_list.isEmpty()) ? result.data.datas.refund_list : null;
    }
}
