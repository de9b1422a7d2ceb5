/*
 * Dagger members injector for PaySelectActivity. It sets eventBus from an EventBus provider and
 * payPresenter from a CartView provider. injectMembers calls both providers on every injection;
 * the static methods each set one field from a provider supplied by the caller.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.CartView;
import de.greenrobot.event.EventBus;
import dagger.MembersInjector;

public final class PaySelectMembersInjector implements MembersInjector<PaySelectActivity> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CartView> payMethodProvider;

    public PaySelectMembersInjector(Provider<EventBus> eventBusProvider, Provider<CartView> payMethodProvider) {
        // These asserts run only with assertions enabled; without them a null provider fails
        // later, inside injectMembers.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert payMethodProvider != null;
        this.payMethodProvider = payMethodProvider;
    }

    public static MembersInjector<PaySelectActivity> create(Provider<EventBus> eventBusProvider, Provider<CartView> payMethodProvider) {
        return new PaySelectMembersInjector(eventBusProvider, payMethodProvider);
    }

    @Override
    public void injectMembers(PaySelectActivity instance) {
        // Checked before any write, so a null activity never gets a partial injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = this.eventBusProvider.get();
        instance.payPresenter = this.payMethodProvider.get();
    }

    public static void injectEventBus(PaySelectActivity instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectPayMethod(PaySelectActivity instance, Provider<CartView> payMethodProvider) {
        instance.payPresenter = payMethodProvider.get();
    }
}
