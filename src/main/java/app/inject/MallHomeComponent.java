/*
 * Builds the object graph for the two mall topics fragments and a CartBadge. build() requires a
 * CacheModule2 and the app component. initialize() then creates the providers in dependency order:
 * the module view and the app service first, then the callback, then the view model that both
 * fragment injectors share. Every module-built provider is wrapped in DoubleCheck, so one
 * component creates each of those objects at most once. The context and CartBadge providers are
 * read only through getPreferences(), and because DoubleCheck is lazy the CartBadge is made on its
 * first call.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;

import app.api2.MallTopicsCallback;
import app.di.CacheViewFactory;
import app.di.CacheContextFactory;
import app.di.CacheCallbackFactory;
import app.di.CacheModule2;
import app.di.CachePresenterFactory;
import app.events.ProgressView;
import app.mvp.view.ComposedView;
import app.promotion.CartBadge;

import com.hk.seldeno.ui.fragment.MallRecommendTopicsFragment;
import com.hk.seldeno.ui.fragment.MallRecommendTopicsFragmentMembersInjector;
import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragment;
import com.hk.seldeno.ui.fragment.MallSpecialTopicsFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallHomeComponent implements MallSpecialTopicsFragmentInjector {
    private Provider<ComposedView> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallTopicsCallback> presenterProvider;

    private Provider<ProgressView> viewModelProvider;

    private MembersInjector<MallSpecialTopicsFragment> fragmentInjector;

    private MembersInjector<MallRecommendTopicsFragment> recommendFragmentInjector;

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

        // Takes only the module, so it can be created before anything else.
        this.repositoryProvider = DoubleCheck.provider(CacheViewFactory.create(builder.module));

        this.serviceProvider = new HomeServiceProvider2(this, builder);

        this.presenterProvider = DoubleCheck.provider(CacheCallbackFactory.create(builder.module, serviceProvider));

        // Needs repositoryProvider and presenterProvider already assigned; if this ran earlier,
        // the factory would receive null fields.
        this.viewModelProvider = DoubleCheck.provider(CachePresenterFactory.create(builder.module, repositoryProvider, presenterProvider));

        this.fragmentInjector = MallSpecialTopicsFragmentMembersInjector.create(viewModelProvider);

        // Built on the same viewModelProvider as fragmentInjector, so both fragment injectors draw
        // from one cached ProgressView provider.
        this.recommendFragmentInjector = MallRecommendTopicsFragmentMembersInjector.create(viewModelProvider);

        // Comes after the fragment injectors because neither uses it; only the cached CartBadge
        // provider below depends on it.
        this.contextProvider = new HomeContextProvider2(this, builder);

        this.cacheProvider = DoubleCheck.provider(CacheContextFactory.create(builder.module, contextProvider));
    }

    @Override
    public void inject(final MallSpecialTopicsFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final MallRecommendTopicsFragment fragment) {
        recommendFragmentInjector.injectMembers(fragment);
    }

    @Override
    public CartBadge getPreferences() {
        // Returns the same CartBadge every time for this component, because cacheProvider is
        // wrapped by DoubleCheck.provider.
        return this.cacheProvider.get();
    }

    public static final class MallHomeComponentBuilder {
        private CacheModule2 module;

        /**
         * Package-private so HomeServiceProvider2 and HomeContextProvider2 can read it during
         * initialize().
         */
        AppComponent appComponent;

        private MallHomeComponentBuilder() {
        }

        /**
         * Returns the component typed as MallSpecialTopicsFragmentInjector; an unset module is
         * reported before an unset app component.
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
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MallHomeComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
