/*
 * Sets the presenter field of an EvaluateGoodActivity from an EvaluatePresenter provider. The
 * constructor or create stores the provider, and each injectMembers call asks it for one value.
 * injectEvaluateProvider does the same for a given instance and provider, without the null check.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.EvaluatePresenter;
import dagger.MembersInjector;

public final class EvaluateGoodActivityInjector implements MembersInjector<EvaluateGoodActivity> {

    private final Provider<EvaluatePresenter> evaluateProvider;

    public EvaluateGoodActivityInjector(Provider<EvaluatePresenter> evaluateProvider) {
        // Only checked when assertions are enabled.
        assert evaluateProvider != null;
        this.evaluateProvider = evaluateProvider;
    }

    public static MembersInjector<EvaluateGoodActivity> create(Provider<EvaluatePresenter> evaluateProvider) {
        return new EvaluateGoodActivityInjector(evaluateProvider);
    }

    @Override
    public void injectMembers(EvaluateGoodActivity instance) {
        // A null target is rejected before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = evaluateProvider.get();
    }

    public static void injectEvaluateProvider(EvaluateGoodActivity instance,
            Provider<EvaluatePresenter> evaluateProvider) {
        instance.presenter = evaluateProvider.get();
    }

}
