/*
 * On withdraw, asks the identity service for the account's identity state and lets
 * IdentityStatusCallback2 choose which view to show. The view serves as both the loading view and
 * the lifecycle view.
 */
package app.shop;

import app.api2.IdentityCallback;
import app.events.WithdrawPresenter;
import app.mvp.view.IdentityStatusView;

public class IdentityCheckPresenter implements WithdrawPresenter {
    final IdentityStatusView view;
    private final IdentityCallback service;

    public IdentityCheckPresenter(IdentityStatusView identityStatusView, IdentityCallback identityCallback) {
        view = identityStatusView;
        service = identityCallback;
    }

    @Override
    public void withdraw() {
        service.loadIdentityState(new IdentityStatusCallback2(this,view,view));
    }
}
