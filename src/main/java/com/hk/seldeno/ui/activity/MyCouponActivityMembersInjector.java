/*
 * Dagger members injector for the coupon activity. It fills the activity's presenter field from a
 * FilterView provider. The provider is asked on every injection, so whether activities share one
 * presenter depends on how that provider is scoped.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.FilterView;
import dagger.MembersInjector;

public final class MyCouponActivityMembersInjector implements MembersInjector<MyCouponActivity> {

    public static MembersInjector<MyCouponActivity> create(Provider<FilterView> provider) {
        return new MyCouponActivityMembersInjector(provider);
    }

    private final Provider<FilterView> presenterProvider;

    public MyCouponActivityMembersInjector(Provider<FilterView> provider) {
        // This check runs only when assertions are enabled. Otherwise a null provider is noticed
        // only at the first injectMembers call.
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(MyCouponActivity instance) {
        // A null activity is rejected before the provider is asked, so no presenter is obtained
        // for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter and does not check instance for null, unlike injectMembers.
     */
    public static void injectPresenter(MyCouponActivity instance, Provider<FilterView> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
