package app.inject;

import app.di.NetworkModule;
import app.di.StoreFactory2;
import app.di.ApiClientFactory;
import app.di.RepositoryFactory;
import app.api2.OrderDetailCallback;
import app.events.MallOrderPresenter;
import app.mvp.view.MallOrderView;
import api.ApiRequests2;
import app.chat.ChatActivity;
import app.chat.ChatActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Builds the object graph for ChatActivity from a NetworkModule and the AppComponent.
 */
public final class ActivityAkComponent implements AkInjector {
    private Provider<MallOrderView> mallOrderViewProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<OrderDetailCallback> orderDetailCallbackProvider;
    private Provider<MallOrderPresenter> mallOrderPresenterProvider;
    private MembersInjector<ChatActivity> chatActivityMembersInjector;

    private ActivityAkComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // The view comes from the module alone and is cached once per component.
        mallOrderViewProvider = DoubleCheck.provider(StoreFactory2.create(builder.networkModule));
        apiRequestsProvider = new AkApiProvider(this, builder);
        // Captures apiRequestsProvider, so that field must be assigned on the line above.
        orderDetailCallbackProvider = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule, apiRequestsProvider));
        // Needs both the cached view and the callback providers, so it has to come after them.
        mallOrderPresenterProvider = DoubleCheck.provider(RepositoryFactory.create(builder.networkModule, mallOrderViewProvider, orderDetailCallbackProvider));
        // ChatActivity receives only the presenter.
        chatActivityMembersInjector = ChatActivityMembersInjector.create(mallOrderPresenterProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
        chatActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Rejects a missing NetworkModule or AppComponent before wiring anything.
         */
        public AkInjector build() {
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityAkComponent(this);
        }

        private NetworkModule networkModule;

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
