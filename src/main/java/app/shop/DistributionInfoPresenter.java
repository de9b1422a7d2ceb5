package app.shop;

import com.hk.seldeno.entity.DistributionInfo;

import app.api2.DistributionInfoModel;
import app.events.SearchView;
import app.mvp.view.DistributionInfoView;
import callback.PageHandler;

/**
 * Paged distribution info whose page callback also shows the points value as a notice.
 */
public class DistributionInfoPresenter extends PagedLoader<DistributionInfo> implements SearchView {
    DistributionInfoModel repo;
    DistributionInfoView view;

    public DistributionInfoPresenter(DistributionInfoView view, DistributionInfoModel repo) {
        super(view, repo);
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadInfo(String result) {
        // Both loaders just forward the string to the repository; searchInfo here and withdrawInfo
        // in loadPoints.
        repo.searchInfo(result);
    }

    @Override
    public void loadPoints(String result) {
        repo.withdrawInfo(result);
    }

    @Override
    PageHandler<DistributionInfo> createCallback() {
        // The presenter is passed as both owner and loader, as in the other paged presenters.
        return new DistributionInfoCallback(this, this);
    }
}
