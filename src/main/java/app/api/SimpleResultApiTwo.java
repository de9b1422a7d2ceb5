/*
 * loadWith sends sendSellerVerifyCode through LoadResultCallback, so error 80002 arrives as empty;
 * fetchDetail sends verifySellerBoundMobile with only the token and id, leaving out
 * addressStatistics.
 */
package app.api;

import api.ApiRequests2;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.utils.ApiCallback;
import listener.ErrorListener;
import listener.LoadListener;

public class SimpleResultApiTwo extends SimpleResultApi {

    public SimpleResultApiTwo(ApiRequests2 service) {
        super(service);
    }

    @Override
    public void loadWith(String id, LoadListener callback) {
        service.sendSellerVerifyCode(id, new LoadResultCallback(callback));
    }

    @Override
    public void fetchDetail(String token, String id, String addressStatistics, ErrorListener callback) {
        service.verifySellerBoundMobile(token, id, new ApiCallback<>(SimpleResult1.class, callback));
    }
}
