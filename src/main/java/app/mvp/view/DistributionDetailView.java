/*
 * List view contract that also shows one DistributionDetail object.
 */
package app.mvp.view;

import com.hk.seldeno.entity.DistributionDetail;

public interface DistributionDetailView extends ListView2 {
    void showDistributionDetail(DistributionDetail detail);
}
