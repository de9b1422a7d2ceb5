/*
 * Loads income list pages through PagedLoader with an IncomeCallback service. createCallback
 * returns a new IncomeListCallback each time it is called, with this presenter as both its owner
 * and its paged loader.
 */
package app.shop;

import app.api2.IncomeCallback;
import callback.PageHandler;
import app.events.IncomeListContract;
import app.mvp.view.ListPlaceholderView;
import com.hk.seldeno.entity.YCIncomeInfo;

public class IncomeListPresenter extends PagedLoader<YCIncomeInfo> implements IncomeListContract {
    IncomeCallback service;
    ListPlaceholderView view;

    public IncomeListPresenter(ListPlaceholderView view2, IncomeCallback incomeCallback) {
        super(view2, incomeCallback);
        this.service = incomeCallback;
        view = view2;
    }

    @Override
    PageHandler<YCIncomeInfo> createCallback() {
        return new IncomeListCallback(this, this);
    }
}
