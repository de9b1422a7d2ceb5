/*
 * Builds the graph that fills a MallOrderDetailActivity's injected members from a ServiceModule
 * and an AppComponent. Context yields a SharedPrefsHelper, which with ApiRequests2 yields a
 * MallPayCallback. That callback and a MallOrderDetailView yield the CouponView, which the
 * activity receives together with LoginManager and EventBus. Every module-made object is cached
 * once per component by DoubleCheck, while the AppComponent-backed providers fetch anew on each
 * read. Use newBuilder(), set both inputs, then call build().
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.MallPayCallback;
import app.di.ServiceModule;
import app.di.ServiceModuleClientFactory;
import app.di.ServiceModuleConfigFactory;
import app.di.ServiceModuleRequestFactory;
import app.di.ServiceModuleUtilsFactory;
import app.events.CouponView;
import app.mvp.view.MallOrderDetailView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MallOrderDetailActivity;
import com.hk.seldeno.ui.activity.MallOrderDetailActivityMembersInjector;
import com.hk.seldeno.utils.SharedPrefsHelper;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OrderDetailComponent implements MallOrderDetailActivityInjector {
    private Provider<MallOrderDetailView> mallOrderDetailViewProvider;

    private Provider<ApiRequests2> providerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SharedPrefsHelper> utilsProvider;

    private Provider<MallPayCallback> mallPayCallbackProvider;

    private Provider<CouponView> couponRepositoryProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<EventBus> provideEventBusProvider;

    private dagger.MembersInjector<MallOrderDetailActivity> mallOrderDetailActivityMembersInjector;

    private OrderDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order follows that chain: factories take provider fields as values at create time. So
     * utilsProvider must precede mallPayCallbackProvider, which must precede
     * couponRepositoryProvider, or a factory would get null.
     */
    private void initialize(final Builder builder) {

        this.mallOrderDetailViewProvider =
                dagger.internal.DoubleCheck.provider(ServiceModuleConfigFactory.create(builder.serviceModule));

        this.providerProvider = new OrderDetailServiceProvider(this, builder);

        this.provideContextProvider = new OrderDetailContextProvider(this, builder);

        this.utilsProvider =
                dagger.internal.DoubleCheck.provider(
                        ServiceModuleUtilsFactory.create(builder.serviceModule, provideContextProvider));

        this.mallPayCallbackProvider =
                dagger.internal.DoubleCheck.provider(
                        ServiceModuleRequestFactory.create(
                                builder.serviceModule, providerProvider, utilsProvider));

        this.couponRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ServiceModuleClientFactory.create(
                                builder.serviceModule, mallOrderDetailViewProvider, mallPayCallbackProvider));

        // These two are read only by the activity's injector, so their place after the coupon step
        // does not matter.
        this.provideLoginManagerProvider = new OrderDetailLoginProvider(this, builder);

        this.provideEventBusProvider = new OrderDetailEventBusProvider(this, builder);

        this.mallOrderDetailActivityMembersInjector =
                MallOrderDetailActivityMembersInjector.create(
                        couponRepositoryProvider, provideLoginManagerProvider, provideEventBusProvider);
    }

    @Override
    public void inject(MallOrderDetailActivity mallOrderDetailActivity) {
        mallOrderDetailActivityMembersInjector.injectMembers(mallOrderDetailActivity);
    }

    public static final class Builder {
        private ServiceModule serviceModule;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so with neither input set the message names ServiceModule.
         * Each call creates a separate component and cache.
         */
        public MallOrderDetailActivityInjector build() {
            if (serviceModule == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderDetailComponent(this);
        }

        /**
         * Rejects null with NullPointerException; calling it again replaces the earlier module.
         */
        public Builder setModule(ServiceModule serviceModule) {
            this.serviceModule = dagger.internal.Preconditions.checkNotNull(serviceModule);
            return this;
        }

        /**
         * Keeps the AppComponent that the four provider classes read in their constructors, which
         * run inside build(), so setting it after build() has no effect on that component.
         */
        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
