/*
 * Paged presenter for distribution info. PagedLoader gets its page handler from createCallback,
 * and that handler reports into this presenter's notice view; the two load methods pass a string
 * to the repository's searchInfo or withdrawInfo.
 */
package app.shop;

import com.hk.seldeno.entity.DistributionInfo;

import app.events.SearchView;
import app.mvp.view.NoticeView;
import callback.PageHandler;

public class DistributionInfoPresenter extends PagedLoader<DistributionInfo> implements SearchView {
    app.api2.DistributionInfoCallback repo;
    NoticeView view;

    public DistributionInfoPresenter(NoticeView view, app.api2.DistributionInfoCallback repo) {
        super(view, repo);
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadInfo(String result) {
        repo.searchInfo(result);
    }

    @Override
    public void loadPoints(String result) {
        repo.withdrawInfo(result);
    }

    @Override
    PageHandler<DistributionInfo> createCallback() {
        // The same object serves as the presenter and as the loader the handler reports to.
        return new DistributionInfoCallback(this, this);
    }
}
