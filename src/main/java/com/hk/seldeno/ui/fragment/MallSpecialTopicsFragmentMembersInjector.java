/*
 * Dagger members injector for the special-topics fragment; it assigns the presenter from its
 * provider.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import app.events.ProgressView;
import dagger.MembersInjector;

public final class MallSpecialTopicsFragmentMembersInjector implements MembersInjector<MallSpecialTopicsFragment> {
    private final Provider<ProgressView> presenterProvider;

    public MallSpecialTopicsFragmentMembersInjector(Provider<ProgressView> presenterProvider) {
        // This check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MallSpecialTopicsFragment> create(Provider<ProgressView> presenterProvider) {
        return new MallSpecialTopicsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MallSpecialTopicsFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException before any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form for setting only the presenter field on an existing fragment.
     */
    public static void injectPresenter(MallSpecialTopicsFragment instance, Provider<ProgressView> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
