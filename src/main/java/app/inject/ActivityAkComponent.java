/*
 * Assembles the dependencies of LogisticsDetailFragment: a MallOrderView and an
 * OrderDetailCallback feed the OrderDetailPresenter factory, and the callback is built on the
 * AppComponent's ApiRequests2. Callers go through builder(), set both inputs, call build(), then
 * inject each fragment. DoubleCheck-wrapped bindings are made at most once per component and
 * shared across inject calls.
 */
package app.inject;

import app.di.NetworkModule;
import app.di.StoreFactory2;
import app.di.ApiClientFactory;
import app.di.RepositoryFactory;
import app.api2.OrderDetailCallback;
import app.shop.OrderDetailPresenter;
import app.mvp.view.MallOrderView;
import api.ApiRequests2;
import app.chat.LogisticsDetailFragment;
import app.chat.LogisticsDetailFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Builds the object graph for LogisticsDetailFragment from a NetworkModule and the AppComponent.
 */
public final class ActivityAkComponent implements ChatActivityInjector {
    private Provider<MallOrderView> mallOrderViewProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<OrderDetailCallback> orderDetailCallbackProvider;
    private Provider<OrderDetailPresenter> mallOrderPresenterProvider;
    private MembersInjector<LogisticsDetailFragment> chatActivityMembersInjector;

    private ActivityAkComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each later factory receives the current value of an earlier field, so moving
     * a line up would hand that factory null.
     */
    private void initialize(Builder builder) {
        mallOrderViewProvider = DoubleCheck.provider(StoreFactory2.create(builder.networkModule));
        // This binding is not DoubleCheck-wrapped, so each read goes back to the AppComponent.
        apiRequestsProvider = new AkApiProvider(this, builder);
        orderDetailCallbackProvider = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule, apiRequestsProvider));
        mallOrderPresenterProvider = DoubleCheck.provider(RepositoryFactory.create(builder.networkModule, mallOrderViewProvider, orderDetailCallbackProvider));
        // LogisticsDetailFragment receives only the presenter.
        chatActivityMembersInjector = LogisticsDetailFragmentInjector.create(mallOrderPresenterProvider);
    }

    @Override
    public void inject(LogisticsDetailFragment activity) {
        chatActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * The module is checked first, then the AppComponent, and the IllegalStateException names
         * the first one that is missing.
         */
        public ChatActivityInjector build() {
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityAkComponent(this);
        }

        private NetworkModule networkModule;

        /**
         * A null argument throws NullPointerException here, so build()'s error only means this
         * setter was never called.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * This field must stay at least package-visible because AkApiProvider reads it directly
         * from outside this class.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
