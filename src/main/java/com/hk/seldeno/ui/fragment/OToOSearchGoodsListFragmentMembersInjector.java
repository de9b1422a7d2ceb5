package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import presenter.OToOSearchGoodsPresenter;
import go.e_2;

/**
 * Sets the presenter field on the fragment from the given provider.
 */
public final class OToOSearchGoodsListFragmentMembersInjector implements e_2<OToOSearchGoodsListFragment> {
    private final Provider<OToOSearchGoodsPresenter> presenterProvider;

    public OToOSearchGoodsListFragmentMembersInjector(Provider<OToOSearchGoodsPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later in
        // get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static e_2<OToOSearchGoodsListFragment> create(Provider<OToOSearchGoodsPresenter> presenterProvider) {
        return new OToOSearchGoodsListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void a(OToOSearchGoodsListFragment instance) {
        // A null target is rejected with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call takes a value from the provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(OToOSearchGoodsListFragment instance, Provider<OToOSearchGoodsPresenter> presenterProvider) {
        // Unlike a(), this does not check for a null instance.
        instance.presenter = presenterProvider.get();
    }
}
