/*
 * Wires the members of MallSearchShopResultFragment. The builder collects a ReceiverModule and the
 * app component, and build() checks both. The constructor's initialize() then links providers in a
 * chain: the app component's ApiRequests2, then the module's request factory, then its handler
 * factory, whose TipView the members injector supplies. Providers are created in dependency order
 * because each factory receives the field's value at the moment of the call. Every inject() call
 * reuses the same chain, so fragments injected by one component share its cached instances.
 */
package app.inject;

import api.ApiRequests2;

import app.api2.MallShopCallback;
import app.di.ReceiverModule;
import app.di.ReceiverModuleHandlerFactory;
import app.di.ReceiverModuleRequestFactory;
import app.events.TipView;

import com.hk.seldeno.ui.fragment.MallSearchShopResultFragment;
import com.hk.seldeno.ui.fragment.MallSearchShopResultInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsFragmentComponent implements MallSearchShopResultFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallShopCallback> repositoryProvider;

    private Provider<TipView> viewModelProvider;

    private MembersInjector<MallSearchShopResultFragment> fragmentInjector;

    /**
     * The constructor is private and build() is its only caller, so the builder is non-null here;
     * the assert runs only when assertions are enabled.
     */
    private GoodsFragmentComponent(final GoodsFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static GoodsFragmentComponentBuilder builder() {
        return new GoodsFragmentComponentBuilder();
    }

    private void initialize(final GoodsFragmentComponentBuilder builder) {

        this.serviceProvider = new GoodsServiceProvider(this, builder);

        // Cached once per component by DoubleCheck.provider, while serviceProvider itself is not cached.
        this.repositoryProvider = DoubleCheck.provider(ReceiverModuleRequestFactory.create(builder.module, serviceProvider));

        this.viewModelProvider = DoubleCheck.provider(ReceiverModuleHandlerFactory.create(builder.module, repositoryProvider));

        this.fragmentInjector = MallSearchShopResultInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallSearchShopResultFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class GoodsFragmentComponentBuilder {
        private ReceiverModule module;

        /**
         * Package-private so GoodsServiceProvider can read it when initialize() runs.
         */
        AppComponent appComponent;

        private GoodsFragmentComponentBuilder() {
        }

        /**
         * The module is checked first, so if neither is set the IllegalStateException names
         * ReceiverModule.
         */
        public MallSearchShopResultFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(ReceiverModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new GoodsFragmentComponent(this);
        }

        public GoodsFragmentComponentBuilder setModule(final ReceiverModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public GoodsFragmentComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
