/*
 * Dagger members injector that fills RefundDetailActivity.refundPresenter from a Provider. The
 * constructor and create build it, and injectMembers does the write for each instance.
 * injectPresenter does the same write without needing an injector object.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.shop.RefundDetailPresenter;

public final class RefundDetailMembersInjector implements MembersInjector<RefundDetailActivity> {
    private final Provider<RefundDetailPresenter> presenterProvider;

    public RefundDetailMembersInjector(Provider<RefundDetailPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RefundDetailActivity> create(Provider<RefundDetailPresenter> presenterProvider) {
        return new RefundDetailMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RefundDetailActivity instance) {
        if (instance == null) {
            // A null instance is rejected before the provider is asked for a presenter.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.refundPresenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(RefundDetailActivity instance, Provider<RefundDetailPresenter> presenterProvider) {
        instance.refundPresenter = presenterProvider.get();
    }
}
