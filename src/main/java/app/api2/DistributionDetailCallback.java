/*
 * Paged DistributionDetail list plus selection of one entry by string id.
 */
package app.api2;

import com.hk.seldeno.entity.DistributionDetail;

public interface DistributionDetailCallback extends ListCallback<DistributionDetail> {
    public void selectDistribution(String id);
}
