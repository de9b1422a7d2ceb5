/*
 * Dagger members injector for MallChooseEvaluateActivity that fills two fields: presenter from the
 * ChooseEvaluatePresenter provider, then eventBus. create wraps the constructor. injectMembers
 * calls get on each provider once per injection. The static inject methods each set a single field
 * from a supplied provider, without an injector instance.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.ChooseEvaluatePresenter;

public final class MallChooseEvaluateActivityMembersInjector implements
        MembersInjector<MallChooseEvaluateActivity> {


    public MallChooseEvaluateActivityMembersInjector(Provider<ChooseEvaluatePresenter> userProvider,
                                                     Provider<EventBus> eventBusProvider) {

        // These asserts only take effect when Java assertions are enabled. Otherwise a null
        // provider is stored and fails at the first injection.
        assert userProvider != null;
        this.userProvider = userProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<MallChooseEvaluateActivity> create(Provider<ChooseEvaluatePresenter> userProvider, Provider<EventBus> eventBusProvider) {
        return new MallChooseEvaluateActivityMembersInjector(userProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(MallChooseEvaluateActivity instance) {
        // A null activity is rejected with a message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = userProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    private final Provider<ChooseEvaluatePresenter> userProvider;
    private final Provider<EventBus> eventBusProvider;

    public static void injectUserProvider(MallChooseEvaluateActivity instance,
                                      Provider<ChooseEvaluatePresenter> loginPresenterProvider) {
        instance.presenter = loginPresenterProvider.get();
    }

    public static void injectEventBusProvider(MallChooseEvaluateActivity instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

}
