/*
 * Dagger members injector for MallPayFragment: injectMembers sets the fragment's eventBus and
 * presenter fields from two providers, and the presenter comes from the provider held as
 * paymentServiceProvider. Each injection calls get() again, so whether instances are shared
 * depends on provider scope.
 */
package com.hk.seldeno.ui.fragment;

import app.events.LoadingView;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MallPayFragmentInjector implements MembersInjector<MallPayFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<LoadingView> paymentServiceProvider;

    public MallPayFragmentInjector(
            Provider<EventBus> eventBusProvider, Provider<LoadingView> paymentServiceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert paymentServiceProvider != null;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    public static MembersInjector<MallPayFragment> create(
            Provider<EventBus> eventBusProvider, Provider<LoadingView> paymentServiceProvider) {
        return new MallPayFragmentInjector(eventBusProvider, paymentServiceProvider);
    }

    @Override
    public void injectMembers(MallPayFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
        instance.presenter = paymentServiceProvider.get();
    }

    public static void injectEventBus(MallPayFragment instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    /**
     * Like injectEventBus, this sets one field and does not null-check instance.
     */
    public static void injectPaymentService(
            MallPayFragment instance, Provider<LoadingView> paymentServiceProvider) {
        instance.presenter = paymentServiceProvider.get();
    }
}
