/*
 * Builds the graph for the topics detail screen from a PreferenceModule and the app component,
 * serving two injection targets. The activity injector gets the app's EventBus and LoginManager
 * through uncached factories, plus a CartBadge made from the app Context and cached once per
 * component. The fragment injector gets a MallTopicPresenter built from the module's
 * PromotionInfoView source and an ApiRequests2-backed request object; each of those three
 * module-built objects is cached. initialize() sets up the activity group fully before the
 * fragment group, and within each group a provider is assigned before any factory or injector that
 * takes it.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;

import app.api2.MallTopicGoodsCallback;
import app.di.ModuleStoreFactory;
import app.di.ModuleRequestFactory;
import app.di.PreferenceModule;
import app.di.PreferenceModuleHelperFactory;
import app.di.ModuleSourceFactory;
import app.shop.MallTopicPresenter;
import app.mvp.view.PromotionInfoView;
import app.promotion.CartBadge;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivity;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivityMembersInjector;
import com.hk.seldeno.ui.fragment.MallTopicsDetailFragment;
import com.hk.seldeno.ui.fragment.MallTopicsDetailFragmentMembersInjector;

import de.greenrobot.event.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallTopicsComponent implements MallTopicsDetailActivityInjector {
    private Provider<EventBus> eventBusProvider;

    private Provider<Context> contextProvider;

    private Provider<CartBadge> cacheProvider;

    private Provider<LoginManager> userSessionProvider;

    private MembersInjector<MallTopicsDetailActivity> activityInjector;

    private Provider<PromotionInfoView> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallTopicGoodsCallback> presenterProvider;

    private Provider<MallTopicPresenter> viewModelProvider;

    private MembersInjector<MallTopicsDetailFragment> fragmentInjector;

    /**
     * Reachable only through build(), after both checks; the assert matters only when assertions
     * are enabled.
     */
    private MallTopicsComponent(final MallTopicsComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MallTopicsComponentBuilder builder() {
        return new MallTopicsComponentBuilder();
    }

    private void initialize(final MallTopicsComponentBuilder builder) {

        this.eventBusProvider = new TopicsEventBusProvider(this, builder);

        this.contextProvider = new TopicsContextProvider(this, builder);

        // Must follow contextProvider, whose current value the factory receives; DoubleCheck makes
        // the CartBadge once, on the first get().
        this.cacheProvider = DoubleCheck.provider(PreferenceModuleHelperFactory.create(builder.module, contextProvider));

        this.userSessionProvider = new TopicsUserSessionProvider(this, builder);

        // Needs all three activity-side providers assigned above; it does not take the
        // fragment-side providers below, so creating them afterwards is fine.
        this.activityInjector = MallTopicsDetailActivityMembersInjector.create(eventBusProvider, cacheProvider, userSessionProvider);

        this.repositoryProvider = DoubleCheck.provider(ModuleSourceFactory.create(builder.module));

        this.serviceProvider = new TopicsServiceProvider(this, builder);

        this.presenterProvider = DoubleCheck.provider(ModuleRequestFactory.create(builder.module, serviceProvider));

        // Combines the cached source and request providers, so both must be assigned first.
        this.viewModelProvider = DoubleCheck.provider(ModuleStoreFactory.create(builder.module, repositoryProvider, presenterProvider));

        this.fragmentInjector = MallTopicsDetailFragmentMembersInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallTopicsDetailActivity activity) {
        activityInjector.injectMembers(activity);
    }

    @Override
    public void inject(final MallTopicsDetailFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class MallTopicsComponentBuilder {
        private PreferenceModule module;

        /**
         * Package-private so TopicsEventBusProvider, TopicsContextProvider,
         * TopicsUserSessionProvider and TopicsServiceProvider can read it during initialize().
         */
        AppComponent appComponent;

        private MallTopicsComponentBuilder() {
        }

        /**
         * Returns the component typed as MallTopicsDetailActivityInjector; a missing module is
         * reported before a missing app component.
         */
        public MallTopicsDetailActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(PreferenceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MallTopicsComponent(this);
        }

        public MallTopicsComponentBuilder setModule(final PreferenceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MallTopicsComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
