/*
 * Page handler for income list pages created by IncomeListPresenter; onSuccess only defers to
 * PageHandler, so PageHandler alone handles each result.
 */
package app.shop;

import callback.PageHandler;
import com.hk.seldeno.entity.YCIncomeInfo;

class IncomeListCallback extends PageHandler<YCIncomeInfo> {
    final IncomeListPresenter presenter;

    IncomeListCallback(IncomeListPresenter presenter, PagedLoader pagedLoader) {
        super(pagedLoader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YCIncomeInfo ycIncomeInfo) {
        super.onSuccess(ycIncomeInfo);
    }
}
