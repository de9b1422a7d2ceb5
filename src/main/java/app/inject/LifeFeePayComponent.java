/*
 * Readies LifeFeePayActivity with an EventBus and a LifeFeePayPresenter, using a FeedModule and
 * the AppComponent. ApiRequests2 feeds a SimplePayCallback. The presenter is built from that
 * callback plus the same EventBus provider the activity receives. Use builder(), set both inputs,
 * call build(), then inject.
 */
package app.inject;

import app.di.FeedModule;
import app.di.FeedFactory;
import app.di.BusAdapterFactory;
import app.events.LifeFeePayPresenter;
import app.api2.SimplePayCallback;
import api.ApiRequests2;
import com.hk.seldeno.ui.activity.LifeFeePayActivity;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeFeePayComponent implements LifeFeePayActivityInjector {
    private Provider<EventBus> eventBusProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<SimplePayCallback> simplePayCallbackProvider;
    private Provider<LifeFeePayPresenter> lifeFeePayPresenterProvider;
    private MembersInjector<LifeFeePayActivity> lifeFeePayActivityMembersInjector;

    private LifeFeePayComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory gets the current values of earlier fields, so a provider
     * assigned later would be passed as null.
     */
    private void initialize(Builder builder) {
        // Created first because both the presenter factory and the activity injector take it.
        eventBusProvider = new LifeFeePayEventBusProvider(this, builder);
        apiRequestsProvider = new LifeFeePayApiProvider(this, builder);
        simplePayCallbackProvider = DoubleCheck.provider(FeedFactory.create(builder.feedModule, apiRequestsProvider));
        lifeFeePayPresenterProvider = DoubleCheck.provider(BusAdapterFactory.create(builder.feedModule, simplePayCallbackProvider, eventBusProvider));
        lifeFeePayActivityMembersInjector = com.hk.seldeno.ui.activity.LifeFeePayActivityInjector.create(eventBusProvider, lifeFeePayPresenterProvider);
    }

    /**
     * Repeat calls on one component share the presenter, while the EventBus is fetched from the
     * AppComponent for each call.
     */
    @Override
    public void inject(LifeFeePayActivity activity) {
        lifeFeePayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Reports the first missing input by class name, checking FeedModule before AppComponent.
         */
        public LifeFeePayActivityInjector build() {
            if (feedModule == null) {
                throw new IllegalStateException(FeedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LifeFeePayComponent(this);
        }

        private FeedModule feedModule;

        /**
         * Throws NullPointerException on null, so build()'s error can only mean this setter was
         * never called.
         */
        public Builder feedModule(FeedModule feedModule) {
            this.feedModule = Preconditions.checkNotNull(feedModule);
            return this;
        }

        /**
         * The two provider adapters for this component read this field directly.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
