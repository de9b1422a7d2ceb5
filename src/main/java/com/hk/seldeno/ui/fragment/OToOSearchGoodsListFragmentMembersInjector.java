/*
 * Dagger members injector that fills OToOSearchGoodsListFragment's presenter field from a
 * Provider. A new presenter is requested each time injection runs. The static injectPresenter
 * helper performs the same assignment without the null check.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import app.shop.OToOGoodsPresenter;
import dagger.MembersInjector;

public final class OToOSearchGoodsListFragmentMembersInjector implements MembersInjector<OToOSearchGoodsListFragment> {
    private final Provider<OToOGoodsPresenter> presenterProvider;

    public OToOSearchGoodsListFragmentMembersInjector(Provider<OToOGoodsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OToOSearchGoodsListFragment> create(Provider<OToOGoodsPresenter> presenterProvider) {
        return new OToOSearchGoodsListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OToOSearchGoodsListFragment instance) {
        // A null instance is rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(OToOSearchGoodsListFragment instance, Provider<OToOGoodsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
