/*
 * Dagger members injector for the personal-info activity. injectMembers fills avatarPresenter from
 * a FileView provider and then userSession from a LoginManager provider. The static helpers each
 * set one of these fields, using the provider passed in rather than a stored one.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.FileView;
import dagger.MembersInjector;
import com.hk.seldeno.login.LoginManager;

public final class MyInfoActivityMembersInjector implements MembersInjector<MyInfoActivity> {

    public static MembersInjector<MyInfoActivity> create(
            Provider<FileView> provider, Provider<LoginManager> loginProvider) {
        return new MyInfoActivityMembersInjector(provider, loginProvider);
    }

    private final Provider<FileView> presenterProvider;

    private final Provider<LoginManager> loginManagerProvider;

    public MyInfoActivityMembersInjector(
            Provider<FileView> provider, Provider<LoginManager> loginProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider shows
        // up as a NullPointerException on the first injection.
        assert provider != null;
        this.presenterProvider = provider;
        assert loginProvider != null;
        this.loginManagerProvider = loginProvider;
    }

    @Override
    public void injectMembers(MyInfoActivity instance) {
        // A null activity is rejected before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // get() is called again on every injection. Whether two activities share the same
        // presenter or login manager depends on each provider's scope.
        instance.avatarPresenter = presenterProvider.get();
        instance.userSession = loginManagerProvider.get();
    }

    public static void injectPresenter(
            MyInfoActivity instance, Provider<FileView> presenterProvider) {
        instance.avatarPresenter = presenterProvider.get();
    }

    /**
     * Like injectPresenter, this does not check instance for null, so a null activity fails on the
     * field write.
     */
    public static void injectLoginManager(
            MyInfoActivity instance, Provider<LoginManager> loginManagerProvider) {
        instance.userSession = loginManagerProvider.get();
    }
}
