/*
 * Builds the graph that injects MallSearchRecordFragment from a ConfigModule and the app
 * component. initialize() first wraps the app's ApiRequests2 and Context as uncached factories. It
 * then builds, in order, a SearchHistoryDao from the Context, a MallSearchCallback from the
 * service plus that DAO, and a DetailView from the callback; DoubleCheck caches each once per
 * component. Last comes the fragment's members injector over the DetailView provider.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;

import app.api2.MallSearchCallback;
import app.di.ConfigModule;
import app.di.ConfigModuleClientFactory;
import app.di.ConfigModuleRequestFactory;
import app.di.ConfigModuleSettingsFactory;
import app.events.DetailView;

import com.hk.seldeno.ui.fragment.MallSearchRecordFragment;
import com.hk.seldeno.ui.fragment.MallSearchRecordInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

import shop.data.SearchHistoryDao;

public final class MallSearchRecordComponent implements MallSearchRecordFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;

    private Provider<Context> contextProvider;

    private Provider<SearchHistoryDao> repositoryProvider;

    private Provider<MallSearchCallback> presenterProvider;

    private Provider<DetailView> viewModelProvider;

    private MembersInjector<MallSearchRecordFragment> fragmentInjector;

    /**
     * Private, so build() is the only way in; the assert runs only when assertions are enabled.
     */
    private MallSearchRecordComponent(final MallSearchRecordComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MallSearchRecordComponentBuilder builder() {
        return new MallSearchRecordComponentBuilder();
    }

    private void initialize(final MallSearchRecordComponentBuilder builder) {

        this.serviceProvider = new SearchServiceProvider(this, builder);

        this.contextProvider = new SearchContextProvider(this, builder);

        // Needs contextProvider already assigned; because the DAO is cached, every consumer within
        // this component sees one instance.
        this.repositoryProvider = DoubleCheck.provider(ConfigModuleSettingsFactory.create(builder.module, contextProvider));

        // Takes both the service provider and the DAO provider, so it must follow both; it is the
        // only cached provider here with two inputs.
        this.presenterProvider = DoubleCheck.provider(ConfigModuleRequestFactory.create(builder.module, serviceProvider, repositoryProvider));

        this.viewModelProvider = DoubleCheck.provider(ConfigModuleClientFactory.create(builder.module, presenterProvider));

        this.fragmentInjector = MallSearchRecordInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallSearchRecordFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class MallSearchRecordComponentBuilder {
        private ConfigModule module;

        /**
         * Package-private so SearchServiceProvider and SearchContextProvider can read it.
         */
        AppComponent appComponent;

        private MallSearchRecordComponentBuilder() {
        }

        /**
         * Reports an unset ConfigModule before an unset app component, each as an
         * IllegalStateException with the class's canonical name.
         */
        public MallSearchRecordFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MallSearchRecordComponent(this);
        }

        public MallSearchRecordComponentBuilder setModule(final ConfigModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MallSearchRecordComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
