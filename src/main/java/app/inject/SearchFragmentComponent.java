package app.inject;

import api.ApiRequests2;

import app.api2.MallGoodsCallback;
import app.di.StorageModule3;
import app.di.StorageModuleCacheFactory;
import app.di.StorageModuleRequestFactory;
import app.events.ActivityView;

import com.hk.seldeno.ui.fragment.MallSearchResultFragment;
import com.hk.seldeno.ui.fragment.MallSearchResultInjector;

import gp.d_2;
import gp.k_2;

import go.e_2;

import javax.inject.Provider;

/**
 * Builds the search result graph as a straight chain: the service feeds the repository, and the
 * repository feeds the view model.
 */
public final class SearchFragmentComponent implements MallSearchResultFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallGoodsCallback> repositoryProvider;

    private Provider<ActivityView> viewModelProvider;

    private e_2<MallSearchResultFragment> fragmentInjector;

    private SearchFragmentComponent(final SearchFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static SearchFragmentComponentBuilder builder() {
        return new SearchFragmentComponentBuilder();
    }

    private void initialize(final SearchFragmentComponentBuilder builder) {

        this.serviceProvider = new SearchFragmentServiceProvider(this, builder);

        // Wrapped by d_2.a so the fragment and the view model share one repository instance for
        // each component.
        this.repositoryProvider = d_2.a(StorageModuleRequestFactory.create(builder.module, serviceProvider));

        this.viewModelProvider = d_2.a(StorageModuleCacheFactory.create(builder.module, repositoryProvider));

        // The injector holds only the view model provider; the fragment gets nothing else from
        // this graph.
        this.fragmentInjector = MallSearchResultInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallSearchResultFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class SearchFragmentComponentBuilder {
        private StorageModule3 module;

        AppComponent appComponent;

        private SearchFragmentComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if either the module or the app component is missing.
         */
        public MallSearchResultFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(StorageModule3.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchFragmentComponent(this);
        }

        public SearchFragmentComponentBuilder setModule(final StorageModule3 module) {
            this.module = k_2.a(module);
            return this;
        }

        public SearchFragmentComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = k_2.a(appComponent);
            return this;
        }
    }
}
