/*
 * Dagger members injector for MallOrderListFragment: injectMembers fills the fragment's presenter,
 * login manager and event bus fields from three providers. Each call does a fresh get(), so
 * whether instances are shared depends on how each provider is scoped. The static inject methods
 * each set a single field and, unlike injectMembers, do not check the instance for null.
 */
package com.hk.seldeno.ui.fragment;

import app.events.AddressView;
import com.hk.seldeno.login.LoginManager;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MallOrderListFragmentInjector implements MembersInjector<MallOrderListFragment> {
    private final Provider<AddressView> presenterProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    public MallOrderListFragmentInjector(
            Provider<AddressView> presenterProvider, Provider<LoginManager> loginManagerProvider, Provider<EventBus> eventBusProvider) {
        // These asserts run only when assertions are enabled at runtime; otherwise a null provider
        // surfaces later as a NullPointerException in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert loginManagerProvider != null;
        this.loginManagerProvider = loginManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<MallOrderListFragment> create(
            Provider<AddressView> presenterProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<EventBus> eventBusProvider) {
        return new MallOrderListFragmentInjector(presenterProvider, loginManagerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(MallOrderListFragment instance) {
        if (instance == null) {
            // A null fragment fails at once with a message, before any field is written.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderPresenter = presenterProvider.get();
        instance.loginManager = loginManagerProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectPresenter(MallOrderListFragment instance, Provider<AddressView> presenterProvider) {
        instance.orderPresenter = presenterProvider.get();
    }

    public static void injectLoginManager(MallOrderListFragment instance, Provider<LoginManager> loginManagerProvider) {
        instance.loginManager = loginManagerProvider.get();
    }

    public static void injectEventBus(MallOrderListFragment instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }
}
