/*
 * Pages through the entries of one distribution. selectDistribution fixes the id that each
 * loadPage sends with the page number, and toList unwraps distribute_info from the
 * DistributionDetail reply.
 */
package app.api;

import api.ApiRequests2;
import app.api2.DistributionDetailCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.DistributionDetail;
import com.hk.seldeno.utils.TypedResponseHandler;

import java.util.List;

public class DistributionDetailApi implements DistributionDetailCallback {
    String distributionId;
    ApiRequests2 requestManager;

    @Override
    public void selectDistribution(String id) {
        distributionId = id;
    }

    @Override
    public void loadPage(int pageFrom, PageHandler listener) {
        // distributionId is null until selectDistribution runs and is sent as it is.
        requestManager.getDistributeList(distributionId, pageFrom, new TypedResponseHandler(DistributionDetail.class, listener));
    }

    @Override
    public List<?> toList(DistributionDetail result) {
        // Any missing level (reply, data or distribute_info) or an empty list gives null, so
        // callers must treat null as no rows.
        boolean hasInfo = result != null &&
                result.data != null &&
                result.data.distribute_info != null &&
                !result.data.distribute_info.isEmpty();
        List list = null;
        if (hasInfo) {
            list = result.data.distribute_info;
        }
        return list;
    }

    public DistributionDetailApi(ApiRequests2 apiRequests2) {
        requestManager = apiRequests2;
    }
}
