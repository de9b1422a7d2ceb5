package app.events;

import com.hk.seldeno.entity.IsDistributionEntity;

import app.http.JsonResponseHandler;

/**
 * List view that sets distribution values and loads distribution through a response handler.
 */
public interface DistributionView extends ListPresenter {
    void setDistribution(int i, int i2);
    void loadDistribution(JsonResponseHandler<IsDistributionEntity> jsonResponseHandler);
}
