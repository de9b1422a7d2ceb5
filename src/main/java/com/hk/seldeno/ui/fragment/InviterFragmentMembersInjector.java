/*
 * Fills InviterFragment's presenter field from a Provider under Dagger's MembersInjector contract.
 * Every injection asks the provider for a value again instead of keeping one.
 */
package com.hk.seldeno.ui.fragment;

import dagger.MembersInjector;
import app.events.InviterPresenter;

import javax.inject.Provider;

public final class InviterFragmentMembersInjector implements MembersInjector<InviterFragment> {

    private final Provider<InviterPresenter> presenterProvider;

    public InviterFragmentMembersInjector(Provider<InviterPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InviterFragment instance) {
        // A null fragment fails at once with a clear message instead of a bare field-access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<InviterFragment> create(Provider<InviterPresenter> presenterProvider) {
        return new InviterFragmentMembersInjector(presenterProvider);
    }

    /**
     * Static variant for this single field; it does not perform the null check that injectMembers
     * does.
     */
    public static void injectPresenter(InviterFragment instance, Provider<InviterPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
