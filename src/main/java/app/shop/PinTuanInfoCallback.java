/*
 * Page handler for PinTuan info. The PageHandler base processes each page, then the handler starts
 * the presenter's one-second refresh timer again.
 */
package app.shop;

import com.hk.seldeno.entity.PinTuanInfo;

import callback.PageHandler;

class PinTuanInfoCallback extends PageHandler<PinTuanInfo> {
    final PinTuanInfoPresenter presenter;

    PinTuanInfoCallback(PinTuanInfoPresenter presenter, PagedLoader<PinTuanInfo> loader){
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PinTuanInfo info) {
        // The base runs first, so the page is handled before refresh ticks begin.
        super.onSuccess(info);
        presenter.startRefresh();
    }
}
