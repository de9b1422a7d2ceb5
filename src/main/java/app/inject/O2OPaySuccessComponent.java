/*
 * Assembles the PromotionAdNavigator and ScanView that OToOPaySuccessActivity receives on
 * injection. Context and ApiRequests2 come from an AppComponent. The other bindings come from a
 * ViewModule and are wrapped in DoubleCheck, so each is made once per component instance. Two
 * branches join at ScanView: CouponView, built from the module alone, and RandomCouponApi, built
 * from ApiRequests2 and a Context-derived SharedPrefsHelper.
 */
package app.inject;

import android.content.Context;

import com.hk.seldeno.ui.activity.OToOPaySuccessActivity;
import com.hk.seldeno.utils.SharedPrefsHelper;

import api.ApiRequests2;

import app.api2.RandomCouponApi;
import app.di.ViewStorageFactory;
import app.di.ViewRepositoryFactory;
import app.di.ViewServiceFactory;
import app.di.ViewFactory;
import app.di.ViewModule;
import app.di.ViewUtilsFactory;
import app.events.ScanView;
import app.mvp.view.CouponView;
import app.promotion.PromotionAdNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class O2OPaySuccessComponent implements OToOPaySuccessActivityInjector {
    private Provider<PromotionAdNavigator> dataProvider;
    private Provider<CouponView> dataApiProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPrefsHelper> utilProvider;
    private Provider<RandomCouponApi> configProvider;
    private Provider<ScanView> presenterProvider;
    private MembersInjector<OToOPaySuccessActivity> activityInjector;
    private Provider<ApiRequests2> serviceProvider;

    private O2OPaySuccessComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * PromotionAdNavigator and CouponView depend only on the module, so they can come first. The
     * service and context providers must precede SharedPrefsHelper and RandomCouponApi, and both
     * CouponView and RandomCouponApi must exist before ScanView.
     */
    private void initialize(Builder builder) {
        this.dataProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
        this.dataApiProvider = DoubleCheck.provider(ViewStorageFactory.create(builder.module));
        this.serviceProvider = new O2OPaySuccessServiceProvider(this, builder);
        this.contextProvider = new O2OPaySuccessContextProvider(this, builder);
        this.utilProvider = DoubleCheck.provider(ViewUtilsFactory.create(builder.module, this.contextProvider));
        this.configProvider = DoubleCheck.provider(ViewRepositoryFactory.create(builder.module, this.serviceProvider, this.utilProvider));
        this.presenterProvider = DoubleCheck.provider(ViewServiceFactory.create(builder.module, this.dataApiProvider, this.configProvider));
        // Fully qualified because OToOPaySuccessActivityInjector alone would resolve to the
        // interface in this package that the component implements.
        this.activityInjector = com.hk.seldeno.ui.activity.OToOPaySuccessActivityInjector.create(this.dataProvider, this.presenterProvider);
    }

    @Override
    public void inject(OToOPaySuccessActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ViewModule module;
        AppComponent component;

        private Builder() {}

        /**
         * Refuses to build without both a ViewModule and an AppComponent, throwing an
         * IllegalStateException that names the first one missing.
         */
        public OToOPaySuccessActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new O2OPaySuccessComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException; repeated calls keep only the last
         * module.
         */
        public Builder viewModule(ViewModule viewModule) {
            this.module = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
