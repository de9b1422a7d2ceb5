/*
 * Loads distribution entries page by page through PagedLoader. It also forwards the
 * is-distribution query with a handler chosen by the caller. Both calls go to the same
 * DistributionApi.
 */
package app.shop;

import app.api2.DistributionApi;
import app.events.DistributionView;
import app.mvp.view.MallDistributeView;
import com.hk.seldeno.utils.JsonResponseHandler;
import com.hk.seldeno.entity.IsDistributionEntity;
import com.hk.seldeno.entity.MallDistributeEntity;

public class DistributionPresenter extends PagedLoader<MallDistributeEntity> implements DistributionView {
    DistributionApi api;
    MallDistributeView view;

    public DistributionPresenter(MallDistributeView view, DistributionApi api) {
        super(view, api);
        this.api = api;
        this.view = view;
    }

    @Override
    public void showCounts(int index, int limit) {
        // index and limit are passed on unchanged; the results arrive through the api, not through
        // a return value.
        api.loadPage(index, limit);
    }

    @Override
    public void loadDistribution(JsonResponseHandler<IsDistributionEntity> callback) {
        api.loadDistribution(callback);
    }
}
