/*
 * Pages income records: loadPage fetches one page parsed as YCIncomeInfo, and toList returns its
 * data, or null when that is missing or empty.
 */
package app.api;

import com.hk.seldeno.entity.YCIncomeInfo;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

import callback.PageHandler;
import app.api2.IncomeCallback;
import api.ApiRequests2;

public class YCIncomeRequest implements IncomeCallback {

    ApiRequests2 apiClient;

    public YCIncomeRequest(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadPage(int pageNum, PageHandler<YCIncomeInfo> callback) {
        apiClient.getIncome(pageNum, new TypedResponseHandler<>(YCIncomeInfo.class, callback));
    }

    @Override
    public List<?> toList(YCIncomeInfo result) {
        return (result != null && result.data != null && !result.data.isEmpty()) ? result.data : null;
    }
}
