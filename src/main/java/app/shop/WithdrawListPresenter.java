/*
 * Loads withdrawal list pages through PagedLoader and creates a new WithdrawPageCallback each time
 * createCallback is called. setKeyword only stores the given string in the keyword field. The
 * service and view passed to the constructor are also kept on this class.
 */
package app.shop;

import app.api2.WithdrawListCallback;
import callback.PageHandler;
import app.events.KeywordListener;
import app.mvp.view.EmptyListView;
import com.hk.seldeno.entity.WithDrawListInfo;

public class WithdrawListPresenter extends PagedLoader<WithDrawListInfo> implements KeywordListener {
    String keyword;
    WithdrawListCallback service;
    EmptyListView view;

    @Override
    public void setKeyword(String str) {
        keyword = str;
    }

    public WithdrawListPresenter(EmptyListView emptyListView, WithdrawListCallback withdrawListCallback) {
        super(emptyListView, withdrawListCallback);
        this.service = withdrawListCallback;
        view = emptyListView;
    }

    @Override
    PageHandler<WithDrawListInfo> createCallback() {
        return new WithdrawPageCallback(this, this);
    }
}
