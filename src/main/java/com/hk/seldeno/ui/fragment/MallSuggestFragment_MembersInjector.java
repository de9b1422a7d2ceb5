/*
 * Dagger members injector for MallSuggestFragment. Both injectMembers and the static
 * injectPresenter set the fragment's presenter field, asking the provider on every call.
 * injectMembers throws NullPointerException for a null fragment, while injectPresenter does no
 * check of its own.
 */
package com.hk.seldeno.ui.fragment;

import app.events.ProductView;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallSuggestFragment_MembersInjector implements MembersInjector<MallSuggestFragment> {
    private final Provider<ProductView> presenterProvider;

    public MallSuggestFragment_MembersInjector(Provider<ProductView> presenterProvider) {
        // The assert is checked only when assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MallSuggestFragment> create(Provider<ProductView> presenterProvider) {
        return new MallSuggestFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MallSuggestFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(MallSuggestFragment instance, Provider<ProductView> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
