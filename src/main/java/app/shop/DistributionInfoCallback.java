/*
 * Page handler for distribution info: after PageHandler has processed the result,
 * distribution_points from its data is shown as a notice when both the result and its data are
 * present.
 */
package app.shop;

import com.hk.seldeno.entity.DistributionInfo;

import callback.PageHandler;

class DistributionInfoCallback extends PageHandler<DistributionInfo> {
    final DistributionInfoPresenter presenter;

    DistributionInfoCallback(DistributionInfoPresenter presenter, PagedLoader loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onResult(DistributionInfo result) {
        super.onResult(result);
        if (result != null && result.data != null) {
            presenter.view.showNotice(result.data.distribution_points);
        }
    }
}
