/*
 * Builds the graph that fills a MallHomeFragment's injected members from an ActivityModule, plus
 * ApiRequests2, Context, EventBus and LoginManager taken from an AppComponent. The chain runs
 * Context into a CartBadge, then that CartBadge and ApiRequests2 into a HomeApi, then the HomeApi
 * and a MallHomeView into a HomePresenter. DoubleCheck caches each of these once per component.
 * Create it through newBuilder(), both setters and build(); initialize() wires everything in the
 * constructor, before inject() is usable.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.HomeApi;
import app.di.ActivityClientFactory;
import app.di.ActivityHelperFactory;
import app.di.ActivityModule;
import app.di.ActivityRepositoryFactory;
import app.di.ActivityStoreFactory;
import app.di.ImageHelperFactory;
import app.promotion.CartBadge;
import app.promotion.PromotionAdNavigator;
import app.shop.HomePresenter;
import app.mvp.view.MallHomeView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MallHomeFragment;
import com.hk.seldeno.ui.fragment.MallHomeFragment_MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HomeFragmentComponent implements MallHomeFragmentInjector {
    private Provider<MallHomeView> activityStoreProvider;

    private Provider<ApiRequests2> providerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CartBadge> imageHelperProvider;

    private Provider<HomeApi> homeApiProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<PromotionAdNavigator> activityHelperProvider;

    private dagger.MembersInjector<MallHomeFragment> mallHomeFragmentMembersInjector;

    private HomeFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Assignments follow that chain: a provider field passed to a factory must already be set,
     * since the factory receives the field's current value. Reordering could hand a factory null.
     */
    private void initialize(final Builder builder) {

        this.activityStoreProvider =
                dagger.internal.DoubleCheck.provider(ActivityStoreFactory.create(builder.activityModule));

        this.providerProvider = new HomeServiceProvider(this, builder);

        this.provideContextProvider = new HomeContextProvider(this, builder);

        // The same cached CartBadge provider feeds both the HomeApi factory and the fragment's
        // injector, so both see one instance.
        this.imageHelperProvider =
                dagger.internal.DoubleCheck.provider(ImageHelperFactory.create(builder.activityModule, provideContextProvider));

        this.homeApiProvider =
                dagger.internal.DoubleCheck.provider(
                        ActivityClientFactory.create(builder.activityModule, providerProvider, imageHelperProvider));

        this.homePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ActivityRepositoryFactory.create(
                                builder.activityModule, activityStoreProvider, homeApiProvider));

        this.provideEventBusProvider = new HomeEventBusProvider(this, builder);

        this.provideLoginManagerProvider = new HomeLoginProvider(this, builder);

        // Depends on the module alone, so its position among these steps is free; it is cached
        // like the other module objects.
        this.activityHelperProvider =
                dagger.internal.DoubleCheck.provider(ActivityHelperFactory.create(builder.activityModule));

        this.mallHomeFragmentMembersInjector =
                MallHomeFragment_MembersInjector.create(
                        homePresenterProvider,
                        provideEventBusProvider,
                        provideLoginManagerProvider,
                        imageHelperProvider,
                        activityHelperProvider);
    }

    @Override
    public void inject(MallHomeFragment mallHomeFragment) {
        mallHomeFragmentMembersInjector.injectMembers(mallHomeFragment);
    }

    public static final class Builder {
        private ActivityModule activityModule;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent. Each call builds a new component whose cached
         * presenter, CartBadge and other objects are separate from earlier builds.
         */
        public MallHomeFragmentInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeFragmentComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException; a second call replaces the earlier
         * module.
         */
        public Builder setModule(ActivityModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
