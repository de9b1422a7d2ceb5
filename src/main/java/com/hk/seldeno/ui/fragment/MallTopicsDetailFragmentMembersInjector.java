/*
 * Dagger members injector for the topic detail fragment; it assigns its presenter from the
 * provider.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import app.shop.MallTopicPresenter;
import dagger.MembersInjector;

public final class MallTopicsDetailFragmentMembersInjector implements MembersInjector<MallTopicsDetailFragment> {
    private final Provider<MallTopicPresenter> presenterProvider;

    public MallTopicsDetailFragmentMembersInjector(Provider<MallTopicPresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MallTopicsDetailFragment> create(Provider<MallTopicPresenter> presenterProvider) {
        return new MallTopicsDetailFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MallTopicsDetailFragment instance) {
        // Fails fast on a null fragment, before it tries to get a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Must run before onCreate, which calls into presenter immediately.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form that sets only the presenter on an existing fragment.
     */
    public static void injectPresenter(MallTopicsDetailFragment instance, Provider<MallTopicPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
