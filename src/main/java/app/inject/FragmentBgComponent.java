/*
 * Equips ConcernVendorFragment with a ConcernVendorPresenter and an EventBus, using a SinkModule
 * and the AppComponent. ApiRequests2 feeds a FavoriteShopCallback, which feeds the presenter. Both
 * the callback and the presenter are DoubleCheck-wrapped, so each is made once per component.
 * Obtain the component through builder(), set both inputs, call build(), then inject.
 */
package app.inject;

import app.di.HandlerFactory;
import app.di.SinkFactory;
import app.di.SinkModule;
import com.hk.seldeno.ui.fragment.ConcernVendorFragment;
import com.hk.seldeno.ui.fragment.ConcernVendorFragment_MembersInjector;
import api.ApiRequests2;
import app.api2.FavoriteShopCallback;
import app.events.ConcernVendorPresenter;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBgComponent implements ConcernVendorFragmentInjector {
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<FavoriteShopCallback> favoriteShopCallbackProvider;
    private Provider<ConcernVendorPresenter> concernVendorPresenterProvider;
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<ConcernVendorFragment> concernVendorFragmentMembersInjector;

    private FragmentBgComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the earlier fields by value, so these lines must stay in this order or
     * a null provider is passed.
     */
    private void initialize(Builder builder) {
        apiRequestsProvider = new FragmentBgApiProvider(this, builder);
        favoriteShopCallbackProvider = DoubleCheck.provider(SinkFactory.create(builder.sinkModule, apiRequestsProvider));
        concernVendorPresenterProvider = DoubleCheck.provider(HandlerFactory.create(builder.sinkModule, favoriteShopCallbackProvider));
        // Created after the presenter chain but before the injector, which needs both.
        eventBusProvider = new FragmentBgEventBusProvider(this, builder);
        concernVendorFragmentMembersInjector = ConcernVendorFragment_MembersInjector.create(concernVendorPresenterProvider, eventBusProvider);
    }

    /**
     * Repeated calls on one component hand out the same presenter and fetch the EventBus from the
     * AppComponent each time.
     */
    @Override
    public void inject(ConcernVendorFragment fragment) {
        concernVendorFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * The IllegalStateException names the first missing input, checking the module before the
         * AppComponent.
         */
        public ConcernVendorFragmentInjector build() {
            if (sinkModule == null) {
                throw new IllegalStateException(SinkModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FragmentBgComponent(this);
        }

        private SinkModule sinkModule;

        /**
         * checkNotNull throws NullPointerException on null, so a null value never reaches
         * build()'s check.
         */
        public Builder sinkModule(SinkModule sinkModule) {
            this.sinkModule = Preconditions.checkNotNull(sinkModule);
            return this;
        }

        /**
         * Read directly by FragmentBgApiProvider and FragmentBgEventBusProvider.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
