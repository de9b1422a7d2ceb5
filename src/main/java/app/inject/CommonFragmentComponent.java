/*
 * Builds the object graph that fills a MallOrderListFragment's injected members, drawing
 * module-made objects from an EventModule2 and shared ones (ApiRequests2, EventBus, LoginManager)
 * from an AppComponent. Callers go through newBuilder(), set both inputs, then call build(). The
 * constructor runs initialize() once, which wires every provider before inject() can be used.
 * Module-made objects are wrapped in DoubleCheck, so each component hands out one instance of
 * each, while the AppComponent-backed providers fetch again on every request.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.MallOrderListCallback;
import app.di.EventModule2;
import app.di.EventModuleHandlerFactory;
import app.di.EventModuleRequestFactory;
import app.di.EventModuleStateFactory;
import app.events.AddressView;
import app.mvp.view.OrderStatusView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MallOrderListFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CommonFragmentComponent implements MallOrderListFragmentInjector {
    private Provider<OrderStatusView> orderStatusViewProvider;

    private Provider<ApiRequests2> providerProvider;

    private Provider<MallOrderListCallback> mallOrderListCallbackProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<AddressView> addressRepositoryProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private dagger.MembersInjector<MallOrderListFragment> mallOrderListFragmentMembersInjector;

    private CommonFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives the Provider fields it depends on as values at create
     * time, so a field must be assigned before it is passed. Moving the
     * mallOrderListCallbackProvider step above providerProvider would pass that factory a null
     * provider.
     */
    private void initialize(final Builder builder) {

        this.orderStatusViewProvider =
                dagger.internal.DoubleCheck.provider(EventModuleStateFactory.create(builder.eventModule2));

        this.providerProvider = new CommonServiceProvider(this, builder);

        this.mallOrderListCallbackProvider =
                dagger.internal.DoubleCheck.provider(
                        EventModuleRequestFactory.create(builder.eventModule2, providerProvider));

        this.provideEventBusProvider = new CommonEventBusProvider(this, builder);

        // The handler factory takes three providers, so the EventBus provider must already exist
        // here. Its get() still goes to AppComponent each time, though the resulting AddressView
        // is cached.
        this.addressRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        EventModuleHandlerFactory.create(builder.eventModule2, orderStatusViewProvider, mallOrderListCallbackProvider, provideEventBusProvider));

        this.provideLoginManagerProvider = new CommonLoginProvider(this, builder);

        this.mallOrderListFragmentMembersInjector =
                com.hk.seldeno.ui.fragment.MallOrderListFragmentInjector.create(
                        addressRepositoryProvider, provideLoginManagerProvider, provideEventBusProvider);
    }

    @Override
    public void inject(MallOrderListFragment mallOrderListFragment) {
        mallOrderListFragmentMembersInjector.injectMembers(mallOrderListFragment);
    }

    public static final class Builder {
        private EventModule2 eventModule2;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so with both inputs missing the exception names EventModule2.
         * Each call makes a new component with its own cached instances.
         */
        public MallOrderListFragmentInjector build() {
            if (eventModule2 == null) {
                throw new IllegalStateException(EventModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommonFragmentComponent(this);
        }

        public Builder setModule(EventModule2 eventModule2) {
            this.eventModule2 = dagger.internal.Preconditions.checkNotNull(eventModule2);
            return this;
        }

        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
