/*
 * Fills the three dependency fields of an AccountSecurityActivity (presenter, eventBus and
 * userSession) from providers. An instance is built through create or the constructor, with one
 * provider per field. Each injectMembers call then asks every provider for a value once, in that
 * order. The static inject methods set a single field from a given provider when only that field
 * is needed.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.AccountSecurityPresenter;
import com.hk.seldeno.login.LoginManager;
import dagger.MembersInjector;

public final class AccountSecurityActivityInjector implements MembersInjector<AccountSecurityActivity> {

    private final Provider<AccountSecurityPresenter> securityProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<LoginManager> loginProvider;

    public AccountSecurityActivityInjector(Provider<AccountSecurityPresenter> securityProvider,
            Provider<EventBus> eventBusProvider, Provider<LoginManager> loginProvider) {
        // These asserts only run when assertions are enabled, so callers must not pass null
        // providers.
        assert securityProvider != null;
        this.securityProvider = securityProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert loginProvider != null;
        this.loginProvider = loginProvider;
    }

    public static MembersInjector<AccountSecurityActivity> create(
            Provider<AccountSecurityPresenter> securityProvider,
            Provider<EventBus> eventBusProvider, Provider<LoginManager> loginProvider) {
        return new AccountSecurityActivityInjector(securityProvider, eventBusProvider, loginProvider);
    }

    @Override
    public void injectMembers(AccountSecurityActivity instance) {
        // A null target is rejected before any provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = securityProvider.get();
        instance.eventBus = eventBusProvider.get();
        // The LoginManager from loginProvider is stored in the field named userSession.
        instance.userSession = loginProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do no null check on instance.
     */
    public static void injectSecurityProvider(AccountSecurityActivity instance,
            Provider<AccountSecurityPresenter> securityProvider) {
        instance.presenter = securityProvider.get();
    }

    public static void injectEventBus(AccountSecurityActivity instance,
            Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectLoginProvider(AccountSecurityActivity instance,
            Provider<LoginManager> loginProvider) {
        instance.userSession = loginProvider.get();
    }

}
