package app.inject;

import android.content.Context;

import api.ApiRequests2;

import app.api2.MallTopicsCallback;
import app.di.CacheComposedViewFactory;
import app.di.CacheContextFactory;
import app.di.CacheMallTopicsCallbackFactory;
import app.di.CacheModule2;
import app.di.CacheProgressViewFactory;
import app.events.ProgressView;
import app.mvp.view.ComposedView;
import app.promotion.CartBadge;

import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragment;
import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragmentMembersInjector;

import gp.d_2;
import gp.k_2;

import go.e_2;

import javax.inject.Provider;

/**
 * Builds the special topics graph; it also exposes CartBadge through getPreferences(), which is
 * not part of fragment injection.
 */
public final class MallHomeComponent implements MallSpecialTopicsFragmentInjector {
    private Provider<ComposedView> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallTopicsCallback> presenterProvider;

    private Provider<ProgressView> viewModelProvider;

    private e_2<MallSpecialTopicsFragment> fragmentInjector;

    private Provider<Context> contextProvider;

    private Provider<CartBadge> cacheProvider;

    private MallHomeComponent(final MallHomeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MallHomeComponentBuilder builder() {
        return new MallHomeComponentBuilder();
    }

    private void initialize(final MallHomeComponentBuilder builder) {

        // The repository factory needs nothing but the module, so it may come first.
        this.repositoryProvider = d_2.a(CacheComposedViewFactory.create(builder.module));

        this.serviceProvider = new HomeServiceProvider2(this, builder);

        this.presenterProvider = d_2.a(CacheMallTopicsCallbackFactory.create(builder.module, serviceProvider));

        // Both of its inputs have to be assigned before this line.
        this.viewModelProvider = d_2.a(CacheProgressViewFactory.create(builder.module, repositoryProvider, presenterProvider));

        this.fragmentInjector = MallSpecialTopicsFragmentMembersInjector.create(viewModelProvider);

        // These two serve only getPreferences(), so putting them after fragmentInjector is fine.
        this.contextProvider = new HomeContextProvider2(this, builder);

        this.cacheProvider = d_2.a(CacheContextFactory.create(builder.module, contextProvider));
    }

    @Override
    public void inject(final MallSpecialTopicsFragment fragment) {
        fragmentInjector.a(fragment);
    }

    @Override
    public CartBadge getPreferences() {
        // Returns the same CartBadge every time for this component, because cacheProvider is
        // wrapped by d_2.a.
        return this.cacheProvider.get();
    }

    public static final class MallHomeComponentBuilder {
        private CacheModule2 module;

        AppComponent appComponent;

        private MallHomeComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if the module or the app component was never set.
         */
        public MallSpecialTopicsFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(CacheModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MallHomeComponent(this);
        }

        public MallHomeComponentBuilder setModule(final CacheModule2 module) {
            this.module = k_2.a(module);
            return this;
        }

        public MallHomeComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = k_2.a(appComponent);
            return this;
        }
    }
}
