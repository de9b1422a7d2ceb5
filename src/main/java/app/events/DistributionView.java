package app.events;

import com.hk.seldeno.entity.IsDistributionEntity;

import com.hk.seldeno.utils.JsonResponseHandler;

/**
 * List-loading contract that shows two counts and loads distribution data into a
 * JsonResponseHandler of IsDistributionEntity supplied by the caller.
 */
public interface DistributionView extends ListPresenter {
    void showCounts(int i, int i2);
    void loadDistribution(JsonResponseHandler<IsDistributionEntity> jsonResponseHandler);
}
