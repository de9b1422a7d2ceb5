/*
 * Paged presenter for distribution detail. createCallback gives PagedLoader a
 * DistributionDetailCallback bound to this presenter, and loadDetail forwards a key to the
 * repository's selectDistribution.
 */
package app.shop;

import app.events.NoticeView;
import app.mvp.view.DistributionDetailView;
import callback.PageHandler;

public class DistributionDetailPresenter extends PagedLoader implements NoticeView {
    app.api2.DistributionDetailCallback repo;
    DistributionDetailView view;

    public DistributionDetailPresenter(DistributionDetailView view, app.api2.DistributionDetailCallback repo) {
        super(view, repo);
        this.view = view;
        this.repo = repo;
    }

    @Override
    PageHandler createCallback() {
        // This instance is passed twice: as the presenter whose view gets the detail and as the
        // loader the handler reports to.
        return new DistributionDetailCallback(this, this);
    }

    @Override
    public void loadDetail(String key) {
        repo.selectDistribution(key);
    }
}
