package app.inject;

import api.ApiRequests2;

import app.api2.MallShopCallback;
import app.di.ReceiverModule;
import app.di.ReceiverModuleHandlerFactory;
import app.di.ReceiverModuleRequestFactory;
import app.events.TipView;

import com.hk.seldeno.ui.fragment.MallSearchShopResultFragment;
import com.hk.seldeno.ui.fragment.MallSearchShopResultInjector;

import gp.d_2;
import gp.k_2;

import go.e_2;

import javax.inject.Provider;

/**
 * Builds the shop search result graph in the order service, then repository, then view model.
 */
public final class GoodsFragmentComponent implements MallSearchShopResultFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallShopCallback> repositoryProvider;

    private Provider<TipView> viewModelProvider;

    private e_2<MallSearchShopResultFragment> fragmentInjector;

    private GoodsFragmentComponent(final GoodsFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static GoodsFragmentComponentBuilder builder() {
        return new GoodsFragmentComponentBuilder();
    }

    private void initialize(final GoodsFragmentComponentBuilder builder) {

        this.serviceProvider = new GoodsServiceProvider(this, builder);

        // Cached once per component by d_2.a, while serviceProvider itself is not cached.
        this.repositoryProvider = d_2.a(ReceiverModuleRequestFactory.create(builder.module, serviceProvider));

        this.viewModelProvider = d_2.a(ReceiverModuleHandlerFactory.create(builder.module, repositoryProvider));

        // Only the view model reaches the fragment.
        this.fragmentInjector = MallSearchShopResultInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallSearchShopResultFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class GoodsFragmentComponentBuilder {
        private ReceiverModule module;

        AppComponent appComponent;

        private GoodsFragmentComponentBuilder() {
        }

        /**
         * Both dependencies have to be set, or this throws IllegalStateException.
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
            this.module = k_2.a(module);
            return this;
        }

        public GoodsFragmentComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = k_2.a(appComponent);
            return this;
        }
    }
}
