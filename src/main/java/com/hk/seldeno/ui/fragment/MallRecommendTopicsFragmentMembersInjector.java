/*
 * Dagger members injector for the recommended-topics fragment; it fills both of its presenter
 * fields from one provider.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import app.events.ProgressView;
import dagger.MembersInjector;

public final class MallRecommendTopicsFragmentMembersInjector implements MembersInjector<MallRecommendTopicsFragment> {
    private final Provider<ProgressView> presenterProvider;

    public MallRecommendTopicsFragmentMembersInjector(Provider<ProgressView> presenterProvider) {
        // This check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MallRecommendTopicsFragment> create(Provider<ProgressView> presenterProvider) {
        return new MallRecommendTopicsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MallRecommendTopicsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two get calls return the same object only if the provider is scoped; otherwise the
        // fields hold different presenters.
        instance.presenter = presenterProvider.get();
        instance.recommendPresenter = presenterProvider.get();
    }

    /**
     * Sets only recommendPresenter; the inherited presenter field is left untouched.
     */
    public static void injectPresenter(MallRecommendTopicsFragment instance, Provider<ProgressView> presenterProvider) {
        instance.recommendPresenter = presenterProvider.get();
    }
}
