/*
 * Pages through the user's distribution records between two dates. searchInfo stores the start
 * date and withdrawInfo the end date, loadPage sends both with its int argument, and toList
 * unwraps data.list from the reply.
 */
package app.api;

import api.ApiRequests2;
import app.api2.DistributionInfoCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.DistributionInfo;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class DistributionInfoApi implements DistributionInfoCallback {
    String startDate;
    String endDate;
    ApiRequests2 requestManager;

    @Override
    public void searchInfo(String search) {
        startDate = search;
    }

    @Override
    public void withdrawInfo(String date) {
        endDate = date;
    }

    @Override
    public void loadPage(int pageSize, PageHandler<DistributionInfo> c) {
        // The int argument is passed unchanged as the third request argument, and an unset date
        // goes out as null.
        requestManager.getMyDistribute(startDate, endDate, pageSize, new TypedResponseHandler(DistributionInfo.class, c));
    }

    @Override
    public List<?> toList(DistributionInfo result) {
        // Yields null for a missing or empty list rather than an empty one.
        boolean hasItems = result != null &&
                result.data != null &&
                result.data.list != null &&
                !result.data.list.isEmpty();
        List list = null;
        if (hasItems) {
            list = result.data.list;
        }
        return list;
    }

    public DistributionInfoApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
