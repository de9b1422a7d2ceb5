/*
 * Builds the graph that injects MobileRechargePayActivity from an ActivityModule3 and the app
 * component. The app's EventBus, wrapped by EventBusProvider, is used twice. The module's
 * presenter factory takes it alongside a CmbPayApi built from the service provider, and the
 * activity's members injector takes it directly. DoubleCheck caches the module-built CmbPayApi and
 * RechargeOrderPresenter once per component.
 */
package app.inject;

import de.greenrobot.event.EventBus;

import api.ApiRequests2;

import app.api2.CmbPayApi;
import app.di.ActivityCallbackFactory;
import app.di.ActivityPresenterFactory;
import app.di.ActivityModule3;
import app.shop.RechargeOrderPresenter;

import com.hk.seldeno.ui.activity.MobileRechargePayActivity;
import com.hk.seldeno.ui.activity.MobileRechargePayActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileRechargePayComponent implements MobileRechargePayActivityInjector {
    private Provider<EventBus> eventBusProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<CmbPayApi> presenterProvider;

    private Provider<RechargeOrderPresenter> viewModelProvider;

    private MembersInjector<MobileRechargePayActivity> activityInjector;

    /**
     * Private; only build() calls it, after both checks pass.
     */
    private MobileRechargePayComponent(final MobileRechargePayComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MobileRechargePayComponentBuilder builder() {
        return new MobileRechargePayComponentBuilder();
    }

    private void initialize(final MobileRechargePayComponentBuilder builder) {

        // Created first because both the presenter factory and the activity injector below take
        // it.
        this.eventBusProvider = new EventBusProvider(this, builder);

        this.serviceProvider = new ApiServiceProvider(this, builder);

        // Needs serviceProvider assigned above; DoubleCheck makes the CmbPayApi once per
        // component.
        this.presenterProvider = DoubleCheck.provider(ActivityCallbackFactory.create(builder.module, serviceProvider));

        // Takes the cached CmbPayApi provider and the uncached EventBus provider, so both must
        // already exist.
        this.viewModelProvider = DoubleCheck.provider(ActivityPresenterFactory.create(builder.module, presenterProvider, eventBusProvider));

        this.activityInjector = MobileRechargePayActivityMembersInjector.create(eventBusProvider, viewModelProvider);
    }

    @Override
    public void inject(final MobileRechargePayActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class MobileRechargePayComponentBuilder {
        private ActivityModule3 module;

        /**
         * Package-private so EventBusProvider can read it when initialize() creates it.
         */
        AppComponent appComponent;

        private MobileRechargePayComponentBuilder() {
        }

        /**
         * A missing ActivityModule3 is reported before a missing app component, each as an
         * IllegalStateException naming the class.
         */
        public MobileRechargePayActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ActivityModule3.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MobileRechargePayComponent(this);
        }

        public MobileRechargePayComponentBuilder setModule(final ActivityModule3 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MobileRechargePayComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
