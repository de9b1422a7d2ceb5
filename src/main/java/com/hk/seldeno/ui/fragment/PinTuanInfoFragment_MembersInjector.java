/*
 * Dagger members injector that fills PinTuanInfoFragment's presenter field from a Provider,
 * calling get() once per injection. injectMembers rejects a null instance with a
 * NullPointerException. The static injectPresenter makes the same assignment without that check.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import app.shop.PinTuanInfoPresenter;

public final class PinTuanInfoFragment_MembersInjector implements dagger.MembersInjector<PinTuanInfoFragment> {
    private final Provider<PinTuanInfoPresenter> presenterProvider;

    public PinTuanInfoFragment_MembersInjector(Provider<PinTuanInfoPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider fails
        // later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<PinTuanInfoFragment> create(Provider<PinTuanInfoPresenter> presenterProvider) {
        return new PinTuanInfoFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PinTuanInfoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(PinTuanInfoFragment instance, Provider<PinTuanInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
