/*
 * Builds the graph that fills a MallPaySuccessFragment's injected members from a ScreenModule and
 * an AppComponent. Context yields a SharedPrefsHelper, which with ApiRequests2 yields a
 * RandomCouponCallback, which in turn yields the ShareView. The fragment gets that ShareView plus
 * a PromotionAdNavigator made by the module alone. All module-made objects are cached once per
 * component, while ApiRequests2 is fetched from AppComponent on each read.
 */
package app.inject;

import android.content.Context;

import api.ApiRequests2;
import app.api2.RandomCouponCallback;
import app.di.ScreenModule;
import app.di.ScreenModuleClientFactory;
import app.di.ScreenModuleHelperFactory;
import app.di.ScreenModuleRequestFactory;
import app.di.ScreenModuleUtilsFactory;
import app.events.ShareView;
import app.promotion.PromotionAdNavigator;
import com.hk.seldeno.ui.fragment.MallPaySuccessFragment;
import com.hk.seldeno.ui.fragment.MallPaySuccessMembersInjector;
import com.hk.seldeno.utils.SharedPrefsHelper;

import javax.inject.Provider;

public final class PaySuccessFragmentComponent implements MallPaySuccessFragmentInjector {
    private Provider<PromotionAdNavigator> activityHelperProvider;

    private Provider<ApiRequests2> providerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SharedPrefsHelper> utilsProvider;

    private Provider<RandomCouponCallback> randomCouponCallbackProvider;

    private Provider<ShareView> shareRepositoryProvider;

    private dagger.MembersInjector<MallPaySuccessFragment> mallPaySuccessFragmentMembersInjector;

    private PaySuccessFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each provider field is set before it is passed to a factory, which receives its value at
     * create time. The chain from Context to ShareView therefore has to keep this order.
     */
    private void initialize(final Builder builder) {
        this.activityHelperProvider =
                dagger.internal.DoubleCheck.provider(ScreenModuleHelperFactory.create(builder.screenModule));

        this.providerProvider = new PaySuccessServiceProvider(this, builder);

        this.provideContextProvider = new RefundContextProvider(this, builder);

        this.utilsProvider =
                dagger.internal.DoubleCheck.provider(
                        ScreenModuleUtilsFactory.create(builder.screenModule, provideContextProvider));

        this.randomCouponCallbackProvider =
                dagger.internal.DoubleCheck.provider(
                        ScreenModuleRequestFactory.create(
                                builder.screenModule, providerProvider, utilsProvider));

        this.shareRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ScreenModuleClientFactory.create(builder.screenModule, randomCouponCallbackProvider));

        // Only the navigator and the ShareView reach the fragment; the helper and callback are
        // used only to build the ShareView.
        this.mallPaySuccessFragmentMembersInjector =
                MallPaySuccessMembersInjector.create(activityHelperProvider, shareRepositoryProvider);
    }

    @Override
    public void inject(MallPaySuccessFragment mallPaySuccessFragment) {
        mallPaySuccessFragmentMembersInjector.injectMembers(mallPaySuccessFragment);
    }

    public static final class Builder {
        private ScreenModule screenModule;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks ScreenModule before AppComponent. If either is missing it throws
         * IllegalStateException with that type's canonical name; otherwise it returns a new
         * component with its own caches.
         */
        public MallPaySuccessFragmentInjector build() {
            if (screenModule == null) {
                throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PaySuccessFragmentComponent(this);
        }

        public Builder setModule(ScreenModule screenModule) {
            this.screenModule = dagger.internal.Preconditions.checkNotNull(screenModule);
            return this;
        }

        /**
         * Stored on the builder and read by PaySuccessServiceProvider's constructor during
         * build(), so a later change does not reach the ApiRequests2 provider of an already built
         * component.
         */
        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
