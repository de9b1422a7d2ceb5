/*
 * Page handler created by WithdrawListPresenter; onSuccess only passes each withdrawal list page
 * on, so PageHandler alone handles the result.
 */
package app.shop;

import callback.PageHandler;
import com.hk.seldeno.entity.WithDrawListInfo;

class WithdrawPageCallback extends PageHandler<WithDrawListInfo> {
    final WithdrawListPresenter presenter;

    WithdrawPageCallback(WithdrawListPresenter presenter, PagedLoader pagedLoader) {
        super(pagedLoader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WithDrawListInfo withDrawListInfo) {
        super.onSuccess(withDrawListInfo);
    }
}
