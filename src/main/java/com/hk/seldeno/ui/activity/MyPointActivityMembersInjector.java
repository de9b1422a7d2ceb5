/*
 * Dagger members injector for the points activity. injectMembers rejects a null activity, then
 * sets presenter from a ToggleView provider and eventBus from an EventBus provider. The two static
 * helpers each set one of these fields, reading the provider passed in rather than the stored one.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.ToggleView;
import dagger.MembersInjector;

public final class MyPointActivityMembersInjector implements MembersInjector<MyPointActivity> {

    public static MembersInjector<MyPointActivity> create(Provider<ToggleView> provider,
                                                          Provider<EventBus> busProvider) {
        return new MyPointActivityMembersInjector(provider, busProvider);
    }

    private final Provider<ToggleView> presenterProvider;

    private final Provider<EventBus> eventBusProvider;

    public MyPointActivityMembersInjector(Provider<ToggleView> provider,
                                          Provider<EventBus> busProvider) {
        // These asserts are enforced only when assertions are enabled. Otherwise a null provider
        // goes unnoticed until get() is called on it.
        assert provider != null;
        this.presenterProvider = provider;
        assert busProvider != null;
        this.eventBusProvider = busProvider;
    }

    @Override
    public void injectMembers(MyPointActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The presenter is set before the event bus. Both come from new get() calls, so whether
        // instances are shared depends on each provider's scope.
        instance.presenter = presenterProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectPresenter(MyPointActivity instance,
                                       Provider<ToggleView> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * There is no null check on instance here, so a null activity fails with a
     * NullPointerException on the field write.
     */
    public static void injectEventBus(MyPointActivity instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }
}
