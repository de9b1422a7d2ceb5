/*
 * Builds the graph that injects two screens, DistributeGoodsFragment and
 * MallDistributeWrapperFragment. It mixes objects made by a ContextModule with ApiRequests2,
 * EventBus, LoginManager and Context taken from an AppComponent. Use newBuilder(), set both
 * inputs, then call build(); initialize() runs once from the constructor and wires all providers
 * before either inject() may be called. Both injectors share the EventBus and LoginManager
 * providers, which fetch from AppComponent on each request, while module-made objects sit behind
 * DoubleCheck and are created once per component.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.DistributionApi;
import app.di.ContextModule;
import app.di.ContextStoreFactory;
import app.di.HttpClientFactory;
import app.di.HttpRepositoryFactory;
import app.di.ImageLoaderFactory;
import app.events.DistributionView;
import app.promotion.CartBadge;
import app.mvp.view.BnRefreshView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.DistributeGoodsFragment;
import com.hk.seldeno.ui.fragment.DistributeGoodsFragment_MembersInjector;
import com.hk.seldeno.ui.fragment.MallDistributeWrapperFragment;
import com.hk.seldeno.ui.fragment.MallDistributeWrapperFragment_MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DistributeFragmentComponent implements MallDistributeWrapperFragmentInjector {
    private Provider<BnRefreshView> contextStoreProvider;

    private Provider<ApiRequests2> providerProvider;

    private Provider<DistributionApi> distributionApiProvider;

    private Provider<DistributionView> distributionRepositoryProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private dagger.MembersInjector<DistributeGoodsFragment> distributeGoodsFragmentMembersInjector;

    private Provider<Context> provideContextProvider;

    private Provider<CartBadge> imageHelperProvider;

    private dagger.MembersInjector<MallDistributeWrapperFragment> mallDistributeWrapperFragmentMembersInjector;

    private DistributeFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order. The HTTP client factory needs providerProvider, and the
     * repository factory needs both contextStoreProvider and distributionApiProvider, so those
     * fields must be set first or the factories would receive null providers.
     */
    private void initialize(final Builder builder) {

        this.contextStoreProvider = dagger.internal.DoubleCheck.provider(ContextStoreFactory.create(builder.contextModule));

        this.providerProvider = new HomeDistributeServiceProvider(this, builder);

        this.distributionApiProvider =
                dagger.internal.DoubleCheck.provider(HttpClientFactory.create(builder.contextModule, providerProvider));

        this.distributionRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        HttpRepositoryFactory.create(builder.contextModule, contextStoreProvider, distributionApiProvider));

        this.provideEventBusProvider = new DistributeEventBusProvider(this, builder);

        this.provideLoginManagerProvider = new DistributeLoginProvider(this, builder);

        // Only this injector uses the DistributionView repository; the Context and CartBadge
        // providers below serve just the wrapper fragment.
        this.distributeGoodsFragmentMembersInjector =
                DistributeGoodsFragment_MembersInjector.create(
                        distributionRepositoryProvider, provideEventBusProvider, provideLoginManagerProvider);

        this.provideContextProvider = new DistributeContextProvider(this, builder);

        // One CartBadge per component: the first get() builds it from the module and Context, and
        // later calls return that same object.
        this.imageHelperProvider =
                dagger.internal.DoubleCheck.provider(ImageLoaderFactory.create(builder.contextModule, provideContextProvider));

        this.mallDistributeWrapperFragmentMembersInjector =
                MallDistributeWrapperFragment_MembersInjector.create(
                        provideEventBusProvider, imageHelperProvider, provideLoginManagerProvider);
    }

    /**
     * Java picks between the two inject overloads at compile time by the argument's declared type;
     * each delegates to its own members injector.
     */
    @Override
    public void inject(DistributeGoodsFragment distributeGoodsFragment) {
        distributeGoodsFragmentMembersInjector.injectMembers(distributeGoodsFragment);
    }

    @Override
    public void inject(MallDistributeWrapperFragment mallDistributeWrapperFragment) {
        mallDistributeWrapperFragmentMembersInjector.injectMembers(mallDistributeWrapperFragment);
    }

    public static final class Builder {
        private ContextModule contextModule;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * The declared return type is the wrapper-fragment interface. The module is checked before
         * AppComponent, and each call yields a fresh component with separate cached objects.
         */
        public MallDistributeWrapperFragmentInjector build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DistributeFragmentComponent(this);
        }

        /**
         * A null module is rejected at once with NullPointerException; calling again replaces the
         * earlier module.
         */
        public Builder setModule(ContextModule contextModule) {
            this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
