/*
 * Builds the graph that fills a MallOrderConfirmActivity's injected members from an EventModule
 * and an AppComponent. ApiRequests2 feeds an OrderApi, which joins the EventBus and Context to
 * produce the OrderView. The activity receives that OrderView along with the EventBus. Obtain it
 * via newBuilder(), setModule(), setDependencies() and build(); initialize() wires every provider
 * in the constructor.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.OrderApi;
import app.di.EventClientFactory;
import app.di.EventModule;
import app.di.EventRepositoryFactory;
import app.events.OrderView;
import com.hk.seldeno.ui.activity.MallOrderConfirmActivity;
import com.hk.seldeno.ui.activity.MallOrderConfirmActivityMembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OrderConfirmComponent implements MallOrderConfirmActivityInjector {
    private Provider<ApiRequests2> providerProvider;

    private Provider<OrderApi> orderApiProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<Context> provideContextProvider;

    private Provider<OrderView> orderRepositoryProvider;

    private dagger.MembersInjector<MallOrderConfirmActivity> mallOrderConfirmActivityMembersInjector;

    private OrderConfirmComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Providers are assigned before anything that takes them, because each factory gets the
     * field's value at create time. The repository step needs three earlier fields and would
     * otherwise receive null providers.
     */
    private void initialize(final Builder builder) {

        this.providerProvider = new OrderConfirmServiceProvider(this, builder);

        this.orderApiProvider =
                dagger.internal.DoubleCheck.provider(EventClientFactory.create(builder.eventModule, providerProvider));

        this.provideEventBusProvider = new OrderConfirmEventBusProvider(this, builder);

        this.provideContextProvider = new OrderConfirmContextProvider(this, builder);

        // Cached once per component, so the activity and any later get() share one OrderView. The
        // EventBus and Context providers passed in still ask AppComponent each time they are read.
        this.orderRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        EventRepositoryFactory.create(
                                builder.eventModule, orderApiProvider, provideEventBusProvider, provideContextProvider));

        this.mallOrderConfirmActivityMembersInjector =
                MallOrderConfirmActivityMembersInjector.create(
                        orderRepositoryProvider, provideEventBusProvider);
    }

    @Override
    public void inject(MallOrderConfirmActivity mallOrderConfirmActivity) {
        mallOrderConfirmActivityMembersInjector.injectMembers(mallOrderConfirmActivity);
    }

    public static final class Builder {
        private EventModule eventModule;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming EventModule if it is missing, before
         * AppComponent is checked; each call returns a new component.
         */
        public MallOrderConfirmActivityInjector build() {
            if (eventModule == null) {
                throw new IllegalStateException(EventModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderConfirmComponent(this);
        }

        /**
         * Null is rejected with NullPointerException; the last module set wins.
         */
        public Builder setModule(EventModule eventModule) {
            this.eventModule = dagger.internal.Preconditions.checkNotNull(eventModule);
            return this;
        }

        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
