/*
 * Builds what OToOPayActivity receives on injection: an EventBus and an OToOPayPresenter. EventBus
 * and ApiRequests2 come from an AppComponent. OrderPayCallback and the presenter come from an
 * ActivityModule4 and are cached per component instance by DoubleCheck. The same EventBus provider
 * is passed both to the presenter factory and straight to the activity injector.
 */
package app.inject;

import com.hk.seldeno.ui.activity.OToOPayActivity;

import de.greenrobot.event.EventBus;

import api.ApiRequests2;

import app.api2.OrderPayCallback;
import app.di.ActivityModule4;
import app.di.EventBusFactory;
import app.di.EventControllerFactory;
import app.shop.OToOPayPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class O2OPayComponent implements OToOPayActivityInjector {
    private Provider<EventBus> eventBusProvider;
    private Provider<ApiRequests2> serviceProvider;
    private Provider<OrderPayCallback> configProvider;
    private Provider<OToOPayPresenter> presenterProvider;
    private MembersInjector<OToOPayActivity> activityInjector;

    private O2OPayComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The two AppComponent-backed providers are created first, because the callback needs the
     * service and the presenter needs both the callback and the EventBus provider.
     */
    private void initialize(Builder builder) {
        this.eventBusProvider = new O2OPayEventBusProvider(this, builder);
        this.serviceProvider = new O2OPayServiceProvider(this, builder);
        this.configProvider = DoubleCheck.provider(EventControllerFactory.create(builder.module, this.serviceProvider));
        this.presenterProvider = DoubleCheck.provider(EventBusFactory.create(builder.module, this.configProvider, this.eventBusProvider));
        // Fully qualified because the simple name OToOPayActivityInjector here means the interface
        // this class implements.
        this.activityInjector = com.hk.seldeno.ui.activity.OToOPayActivityInjector.create(this.eventBusProvider, this.presenterProvider);
    }

    @Override
    public void inject(OToOPayActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule4 module;
        AppComponent component;

        private Builder() {}

        /**
         * Example: a builder given only appComponent fails on the first check, reporting that
         * ActivityModule4 must be set.
         */
        public OToOPayActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule4.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new O2OPayComponent(this);
        }

        public Builder activityModule4(ActivityModule4 activityModule4) {
            this.module = Preconditions.checkNotNull(activityModule4);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
