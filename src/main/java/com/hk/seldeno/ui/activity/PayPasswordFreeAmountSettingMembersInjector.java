/*
 * Dagger members injector for PayPasswordFreeAmountSettingActivity. It fills loginManager from a
 * LoginManager provider and freeAmountPresenter from a CounterView provider. injectMembers sets
 * both fields with fresh get() calls each time; each static method sets just one field from a
 * provider passed in.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.CounterView;
import com.hk.seldeno.login.LoginManager;
import dagger.MembersInjector;

public final class PayPasswordFreeAmountSettingMembersInjector implements MembersInjector<PayPasswordFreeAmountSettingActivity> {
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<CounterView> counterViewProvider;

    public PayPasswordFreeAmountSettingMembersInjector(Provider<LoginManager> loginManagerProvider, Provider<CounterView> counterViewProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider surfaces
        // later as a NullPointerException in injectMembers.
        assert loginManagerProvider != null;
        this.loginManagerProvider = loginManagerProvider;
        assert counterViewProvider != null;
        this.counterViewProvider = counterViewProvider;
    }

    public static MembersInjector<PayPasswordFreeAmountSettingActivity> create(Provider<LoginManager> loginManagerProvider, Provider<CounterView> counterViewProvider) {
        return new PayPasswordFreeAmountSettingMembersInjector(loginManagerProvider, counterViewProvider);
    }

    @Override
    public void injectMembers(PayPasswordFreeAmountSettingActivity instance) {
        // A null activity is rejected before either field is written, so no half-injected state
        // can result.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loginManager = this.loginManagerProvider.get();
        instance.freeAmountPresenter = this.counterViewProvider.get();
    }

    /**
     * Same write as the first step of injectMembers, but without the null check on instance.
     */
    public static void injectUserSession(PayPasswordFreeAmountSettingActivity instance, Provider<LoginManager> loginManagerProvider) {
        instance.loginManager = loginManagerProvider.get();
    }

    public static void injectSettingsManager(PayPasswordFreeAmountSettingActivity instance, Provider<CounterView> counterViewProvider) {
        instance.freeAmountPresenter = counterViewProvider.get();
    }
}
