/*
 * Groups distribution operations under three result styles: JsonResponseHandler<MJSInfo> for
 * loadDistMjs, BaseCallback<IsDistributionEntity> for checkDistribution, and ResponseListener for
 * the four id-keyed apply, submit, update and remove calls. setDistributionType takes an int and
 * gives no result.
 */
package app.api2;

import com.hk.seldeno.entity.IsDistributionEntity;
import com.hk.seldeno.entity.MJSInfo;
import callback.BaseCallback;
import com.hk.seldeno.utils.JsonResponseHandler;
import listener.ResponseListener;

public interface DistributionCallback {
    public void setDistributionType(int type);
    public void loadDistMjs(int type, JsonResponseHandler<MJSInfo> handler);
    public void checkDistribution(BaseCallback<IsDistributionEntity> handler);
    public void applyDistribution(String id, int type, String description, ResponseListener listener);
    public void submitDistribution(String id, ResponseListener listener);
    public void updateDistribution(String id, String order, ResponseListener listener);
    public void removeDistribution(String id, ResponseListener listener);
}
