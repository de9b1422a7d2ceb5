/*
 * Requests the security index through ApiRequests2 as soon as setHandler is called. It passes this
 * instance, IdentityStatus as the result type, and the ProgressListener twice to
 * IdentityStatusHandler2.
 */
package app.api;

import api.ApiRequests2;
import app.api2.ResultCallback;
import com.hk.seldeno.entity.IdentityStatus;
import listener.ProgressListener;

public class IdentityStatusApi implements ResultCallback {

    /**
     * 网络服务
     */
    private ApiRequests2 api;

    /**
     * @param api 网络服务
     * */
    public IdentityStatusApi(ApiRequests2 api){
        this.api = api;
    }

    /**
     * @param handler 返回结果监听
     * */
    @Override
    public void setHandler(ProgressListener handler) {
        api.getSecurityIndex(new IdentityStatusHandler2(this, IdentityStatus.class, handler, handler));
    }
}
