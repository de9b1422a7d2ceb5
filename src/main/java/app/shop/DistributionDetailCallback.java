/*
 * Page handler for distribution detail: PageHandler processes the result first, then a non-null
 * detail is shown in the presenter's view.
 */
package app.shop;

import com.hk.seldeno.entity.DistributionDetail;

import callback.PageHandler;

class DistributionDetailCallback extends PageHandler<DistributionDetail> {
    final DistributionDetailPresenter presenter;

    DistributionDetailCallback(DistributionDetailPresenter presenter, PagedLoader loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onResult(DistributionDetail detail) {
        // The base handler sees every result, null included; only the view update is guarded.
        super.onResult(detail);
        if (detail != null) {
            presenter.view.showDistributionDetail(detail);
        }
    }
}
