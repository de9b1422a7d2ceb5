package app.api;

import api.ApiRequests2;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listeners.ErrorListener;
import listeners.LoadListener;

/**
 * Variant that uses the "one" endpoints.
 */
public class SimpleResultApiOne extends SimpleResultApi {


    public SimpleResultApiOne(ApiRequests2 service) {
        super(service);
    }

    @Override
    public void loadWith(String id, LoadListener callback) {
        service.loadOne(id, new LoadResultCallback(callback));
    }

    @Override
    public void fetchDetail(String token, String id, String addressStatistics, ErrorListener callback) {
        // Only this variant sends addressStatistics with the detail request.
        service.loadOneDetail(token, id, addressStatistics, new ApiCallback<>(SimpleResult1.class, callback));
    }
}
