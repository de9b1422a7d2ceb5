/*
 * Dagger members injector for the mall profile fragment; it fills its presenter, event bus and
 * login manager fields from three providers.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.RefreshView;
import com.hk.seldeno.login.LoginManager;
import dagger.MembersInjector;

public final class MineMallFragmentMembersInjector implements MembersInjector<MineMallFragment> {
    private final Provider<RefreshView> presenterProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Each provider is checked only when JVM assertions are enabled; otherwise a null provider
     * fails later, on get.
     */
    public MineMallFragmentMembersInjector(Provider<RefreshView> presenterProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert loginManagerProvider != null;
        this.loginManagerProvider = loginManagerProvider;
    }

    public static MembersInjector<MineMallFragment> create(Provider<RefreshView> presenterProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider) {
        return new MineMallFragmentMembersInjector(presenterProvider, eventBusProvider, loginManagerProvider);
    }

    @Override
    public void injectMembers(MineMallFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All three fields are written in a fixed order, so a provider that throws leaves the
        // later fields unset.
        instance.mineMallPresenter = presenterProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.loginManager = loginManagerProvider.get();
    }

    /**
     * Each static inject method sets exactly one field and leaves the others as they are.
     */
    public static void injectPresenter(MineMallFragment instance, Provider<RefreshView> presenterProvider) {
        instance.mineMallPresenter = presenterProvider.get();
    }

    /**
     * Static form that sets only the eventBus field.
     */
    public static void injectEventBus(MineMallFragment instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    /**
     * Static form that sets only the loginManager field.
     */
    public static void injectLoginManager(MineMallFragment instance, Provider<LoginManager> loginManagerProvider) {
        instance.loginManager = loginManagerProvider.get();
    }
}
