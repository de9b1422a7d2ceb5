/*
 * Wires the LoginView that PinTuanStatusActivity receives on injection. Only ApiRequests2 comes
 * from an AppComponent. PinTuanStatusView, PinTuanStatusCallback and LoginView come from a
 * ConfigModule3 and are cached per component instance by DoubleCheck. LoginView combines the
 * module-only PinTuanStatusView with the service-backed PinTuanStatusCallback, and it is the one
 * provider the activity injector receives.
 */
package app.inject;

import com.hk.seldeno.ui.activity.PinTuanStatusActivity;
import com.hk.seldeno.ui.activity.PinTuanStatusActivity_MembersInjector;

import api.ApiRequests2;

import app.api2.PinTuanStatusCallback;
import app.di.ConfigDataFactory;
import app.di.ConfigDecoratorFactory;
import app.di.ConfigModule3;
import app.di.ConfigPreferencesFactory;
import app.events.LoginView;
import app.mvp.view.PinTuanStatusView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinTuanStatusComponent implements PinTuanStatusActivityInjector {
    private Provider<PinTuanStatusView> configProvider;
    private Provider<PinTuanStatusCallback> presenterProvider;
    private Provider<LoginView> repositoryProvider;
    private MembersInjector<PinTuanStatusActivity> activityInjector;
    private Provider<ApiRequests2> serviceProvider;

    private PinTuanStatusComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * PinTuanStatusView and PinTuanStatusCallback must both be assigned before LoginView is
     * created, and the service provider must come before the callback.
     */
    private void initialize(Builder builder) {
        this.configProvider = DoubleCheck.provider(ConfigPreferencesFactory.create(builder.module));
        this.serviceProvider = new PinTuanStatusServiceProvider(this, builder);
        this.presenterProvider = DoubleCheck.provider(ConfigDataFactory.create(builder.module, this.serviceProvider));
        this.repositoryProvider = DoubleCheck.provider(ConfigDecoratorFactory.create(builder.module, this.configProvider, this.presenterProvider));
        this.activityInjector = PinTuanStatusActivity_MembersInjector.create(this.repositoryProvider);
    }

    @Override
    public void inject(PinTuanStatusActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ConfigModule3 module;
        AppComponent component;

        private Builder() {}

        /**
         * Although only ApiRequests2 comes from the AppComponent, the AppComponent is still
         * required; a missing one throws IllegalStateException here.
         */
        public PinTuanStatusActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ConfigModule3.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PinTuanStatusComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException; the last module passed wins.
         */
        public Builder configModule3(ConfigModule3 configModule3) {
            this.module = Preconditions.checkNotNull(configModule3);
            return this;
        }

        /**
         * The stored AppComponent is what PinTuanStatusServiceProvider reads when initialize runs.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
