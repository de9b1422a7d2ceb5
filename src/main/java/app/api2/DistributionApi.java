/*
 * Declares a paged list source of MallDistributeEntity items, plus a separate load answered
 * through a JsonResponseHandler of IsDistributionEntity.
 */
package app.api2;

import com.hk.seldeno.entity.IsDistributionEntity;
import com.hk.seldeno.entity.MallDistributeEntity;

public interface DistributionApi extends ListCallback<MallDistributeEntity> {

  void loadPage(int page, int itemsPerPage);

  void loadDistribution(com.hk.seldeno.utils.JsonResponseHandler<IsDistributionEntity> callback);
}
