package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import app.events.ListView2;
import dagger.MembersInjector;

/**
 * Sets the injected presenter field on MallTopicsDetailFragment and asks the provider again on
 * every injection.
 */
public final class MallTopicsDetailFragmentMembersInjector implements MembersInjector<MallTopicsDetailFragment> {
    private final Provider<ListView2> presenterProvider;

    public MallTopicsDetailFragmentMembersInjector(Provider<ListView2> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, the same as calling the constructor.
     */
    public static MembersInjector<MallTopicsDetailFragment> create(Provider<ListView2> presenterProvider) {
        return new MallTopicsDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MallTopicsDetailFragment instance) {
        // Rejects a null target; the static injectPresenter below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(MallTopicsDetailFragment instance, Provider<ListView2> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
