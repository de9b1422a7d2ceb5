/*
 * Pages through refund records using the PagedLoader logic unchanged, keeping the refund API as
 * api and the empty-state view as model6.
 */
package app.shop;

import app.api2.RefundListCallback;
import app.events.RefundListContract;
import app.mvp.view.EmptyView;
import com.hk.seldeno.entity.RefundListEntity;

public class RefundListPresenter extends PagedLoader<RefundListEntity> implements RefundListContract {
    RefundListCallback api;
    EmptyView model6;

    public RefundListPresenter(EmptyView view, RefundListCallback api) {
        super(view, api);
        this.api = api;
        this.model6 = view;
    }

}
