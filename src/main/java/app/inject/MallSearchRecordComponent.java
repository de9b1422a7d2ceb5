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

import gp.d_2;
import gp.k_2;

import go.e_2;

import javax.inject.Provider;

import shop.data.SearchHistoryDao;

/**
 * Builds the search record graph; the service and the context come from the app component, and the
 * rest are cached once per component.
 */
public final class MallSearchRecordComponent implements MallSearchRecordFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;

    private Provider<Context> contextProvider;

    private Provider<SearchHistoryDao> repositoryProvider;

    private Provider<MallSearchCallback> presenterProvider;

    private Provider<DetailView> viewModelProvider;

    private e_2<MallSearchRecordFragment> fragmentInjector;

    private MallSearchRecordComponent(final MallSearchRecordComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MallSearchRecordComponentBuilder builder() {
        return new MallSearchRecordComponentBuilder();
    }

    private void initialize(final MallSearchRecordComponentBuilder builder) {

        // Both app-level providers are built first, because the factories below take them as
        // inputs.
        this.serviceProvider = new SearchServiceProvider(this, builder);

        this.contextProvider = new SearchContextProvider(this, builder);

        // Depends on contextProvider, so it has to follow that line.
        this.repositoryProvider = d_2.a(ConfigModuleSettingsFactory.create(builder.module, contextProvider));

        // Needs serviceProvider and repositoryProvider, which are both assigned above.
        this.presenterProvider = d_2.a(ConfigModuleRequestFactory.create(builder.module, serviceProvider, repositoryProvider));

        this.viewModelProvider = d_2.a(ConfigModuleClientFactory.create(builder.module, presenterProvider));

        this.fragmentInjector = MallSearchRecordInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallSearchRecordFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class MallSearchRecordComponentBuilder {
        private ConfigModule module;

        AppComponent appComponent;

        private MallSearchRecordComponentBuilder() {
        }

        /**
         * Throws IllegalStateException naming whichever of the module or the app component was
         * never set.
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
            this.module = k_2.a(module);
            return this;
        }

        public MallSearchRecordComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = k_2.a(appComponent);
            return this;
        }
    }
}
