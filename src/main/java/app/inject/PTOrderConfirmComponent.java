/*
 * Builds the AddressEditView and EventBus that PTOrderConfirmActivity receives on injection.
 * ApiRequests2 and EventBus come from an AppComponent. PinTuanOrderCallback and AddressEditView
 * come from an ActivityModule5 and are cached per component instance by DoubleCheck. The EventBus
 * provider serves both the AddressEditView factory and the activity injector directly.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import com.hk.seldeno.ui.activity.PTOrderConfirmActivity;

import api.ApiRequests2;

import app.api2.PinTuanOrderCallback;
import app.di.ActivityDataFactory;
import app.di.ActivityDecoratorFactory;
import app.di.ActivityModule5;
import app.events.AddressEditView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PTOrderConfirmComponent implements PTOrderConfirmActivityInjector {
    private Provider<PinTuanOrderCallback> presenterProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<AddressEditView> repositoryProvider;
    private MembersInjector<PTOrderConfirmActivity> activityInjector;
    private Provider<ApiRequests2> serviceProvider;

    private PTOrderConfirmComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * PinTuanOrderCallback is built from the service provider, and AddressEditView needs that
     * callback and the EventBus provider. The EventBus line must therefore stay above the
     * AddressEditView line.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new PTOrderConfirmServiceProvider(this, builder);
        this.presenterProvider = DoubleCheck.provider(ActivityDataFactory.create(builder.module, this.serviceProvider));
        this.eventBusProvider = new PTOrderConfirmEventBusProvider(this, builder);
        this.repositoryProvider = DoubleCheck.provider(ActivityDecoratorFactory.create(builder.module, this.presenterProvider, this.eventBusProvider));
        // Fully qualified because the bare name PTOrderConfirmActivityInjector in this package is
        // the interface implemented here.
        this.activityInjector = com.hk.seldeno.ui.activity.PTOrderConfirmActivityInjector.create(this.repositoryProvider, this.eventBusProvider);
    }

    @Override
    public void inject(PTOrderConfirmActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule5 module;
        AppComponent component;

        private Builder() {}

        /**
         * Both dependencies are mandatory; the module is checked first, so a builder with neither
         * reports ActivityModule5.
         */
        public PTOrderConfirmActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule5.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PTOrderConfirmComponent(this);
        }

        /**
         * Null triggers NullPointerException immediately; the setter returns the builder for
         * chaining.
         */
        public Builder activityModule5(ActivityModule5 activityModule5) {
            this.module = Preconditions.checkNotNull(activityModule5);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
