/*
 * loadWith sends verifyMobileBind and reports through LoadResultCallback, so error 80002 arrives
 * as empty; fetchDetail sends verifyBoundMobile with all three arguments and reports through a
 * plain ApiCallback.
 */
package app.api;

import api.ApiRequests2;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listener.ErrorListener;
import listener.LoadListener;

public class SimpleResultApiOne extends SimpleResultApi {


    public SimpleResultApiOne(ApiRequests2 service) {
        super(service);
    }

    @Override
    public void loadWith(String id, LoadListener callback) {
        service.verifyMobileBind(id, new LoadResultCallback(callback));
    }

    @Override
    public void fetchDetail(String token, String id, String addressStatistics, ErrorListener callback) {
        service.verifyBoundMobile(token, id, addressStatistics, new ApiCallback<>(SimpleResult1.class, callback));
    }
}
