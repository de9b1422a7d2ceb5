/*
 * Builds the graph that injects SearchResultFragment from a StorageModule3 and the app component.
 * initialize() starts with an uncached factory for the app's ApiRequests2. From it comes a
 * MallGoodsCallback made by the module's request factory, and from that an ActivityView made by
 * its cache factory; both are cached per component. It ends with the fragment's members injector
 * over the ActivityView provider. The order is fixed because each factory receives the current
 * value of the provider field it depends on.
 */
package app.inject;

import api.ApiRequests2;

import app.api2.MallGoodsCallback;
import app.di.StorageModule3;
import app.di.StorageModuleCacheFactory;
import app.di.StorageModuleRequestFactory;
import app.events.ActivityView;

import com.hk.seldeno.ui.fragment.SearchResultFragment;
import com.hk.seldeno.ui.fragment.MallSearchResultInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentComponent implements MallSearchResultFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallGoodsCallback> repositoryProvider;

    private Provider<ActivityView> viewModelProvider;

    private MembersInjector<SearchResultFragment> fragmentInjector;

    /**
     * Private, reached only from build() after both checks.
     */
    private SearchFragmentComponent(final SearchFragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static SearchFragmentComponentBuilder builder() {
        return new SearchFragmentComponentBuilder();
    }

    private void initialize(final SearchFragmentComponentBuilder builder) {

        this.serviceProvider = new SearchFragmentServiceProvider(this, builder);

        // Wrapped by DoubleCheck.provider so the fragment and the view model share one repository instance for
        // each component.
        this.repositoryProvider = DoubleCheck.provider(StorageModuleRequestFactory.create(builder.module, serviceProvider));

        // Must follow repositoryProvider; DoubleCheck makes the ActivityView once, on its first
        // get().
        this.viewModelProvider = DoubleCheck.provider(StorageModuleCacheFactory.create(builder.module, repositoryProvider));

        // Every inject() reuses this injector, so fragments injected by one component share the
        // cached ActivityView provider.
        this.fragmentInjector = MallSearchResultInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final SearchResultFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class SearchFragmentComponentBuilder {
        private StorageModule3 module;

        /**
         * Package-private so SearchFragmentServiceProvider can read it during initialize().
         */
        AppComponent appComponent;

        private SearchFragmentComponentBuilder() {
        }

        /**
         * Reports a missing StorageModule3 before a missing app component, each with an
         * IllegalStateException.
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
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SearchFragmentComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
