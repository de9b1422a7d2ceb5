/*
 * Fetches distribution info and pages of distribution goods. The two-int loadPage only stores a
 * sort value and a category that the paging loadPage later sends, so it must be called first for
 * those values to apply; both are 0 until then.
 */
package app.api;

import api.ApiRequests2;
import app.api2.DistributionApi;
import com.hk.seldeno.utils.JsonResponseHandler;
import callback.PageHandler;
import com.hk.seldeno.entity.IsDistributionEntity;
import com.hk.seldeno.entity.MallDistributeEntity;
import com.hk.seldeno.utils.ResponseCallback;

import java.util.List;

public class MallDistributeApi implements DistributionApi {
    ApiRequests2 apiClient;
    private int categoryId;
    private int sortType;

    public MallDistributeApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadPage(int page, int type) {
        // Sends nothing: the first argument becomes sortType and the second becomes categoryId.
        sortType = page;
        categoryId = type;
    }

    @Override
    public void loadDistribution(JsonResponseHandler<IsDistributionEntity> responseHandler) {
        final ResponseCallback<IsDistributionEntity> callback = new ResponseCallback<>(IsDistributionEntity.class, responseHandler);
        apiClient.getDistributionInfo(callback);
    }

    @Override
    public void loadPage(int page, PageHandler<MallDistributeEntity> callback) {
        final ResponseCallback callback1 = new ResponseCallback<>(MallDistributeEntity.class, callback);
        // Sends the page, then the sort value, then the category; the reply is parsed as
        // MallDistributeEntity.
        apiClient.getDistributionGoods(page, sortType, categoryId, callback1);
    }

    @Override
    public List<?> toList(MallDistributeEntity mallDistributeEntity) {
        // Returns data as it is, so an empty list stays empty instead of becoming null; only a
        // null entity gives null.
        return mallDistributeEntity == null ? null : mallDistributeEntity.data;
    }

}
