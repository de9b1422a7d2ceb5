/*
 * Dagger members injector that fills three LoginActivity fields from providers: presenter from the
 * LocationView provider, then eventBus and areaTagHolder. create only wraps the constructor.
 * injectMembers calls each provider's get once per injection, in that order. The static inject
 * methods each set one field from a given provider, independent of any injector instance.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.LocationView;
import area.store.AreaTagHolder;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

    public LoginActivityMembersInjector(Provider<LocationView> userProvider,
                                        Provider<EventBus> eventBusProvider,
                                        Provider<AreaTagHolder> dataProvider) {

        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // accepted here and fails later, at injectMembers.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LocationView> userProvider, Provider<EventBus> eventBusProvider, Provider<AreaTagHolder> dataProvider) {
        return new LoginActivityMembersInjector(userProvider, eventBusProvider, dataProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Rejects a null target with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = userProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.areaTagHolder = dataProvider.get();
    }

    private final Provider<LocationView> userProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AreaTagHolder> dataProvider;

    public static void injectUserProvider(LoginActivity instance,
                                          Provider<LocationView> loginPresenterProvider) {
        instance.presenter = loginPresenterProvider.get();
    }

    public static void injectEventBusProvider(LoginActivity instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectDataProvider(LoginActivity instance, Provider<AreaTagHolder> dataProvider) {
        instance.areaTagHolder = dataProvider.get();
    }
}
