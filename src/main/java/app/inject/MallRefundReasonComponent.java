/*
 * Builds the graph that injects MallRefundReasonActivity. The builder requires a SessionModule and
 * the app component, and build() checks both. initialize() then links the module's state object
 * and an ApiRequests2-backed request object into an ImageView2 view model, which goes to the
 * activity's members injector. All providers made from module factories are DoubleCheck-cached, so
 * repeated inject() calls on one component share one instance of each.
 */
package app.inject;

import api.ApiRequests2;

import app.api2.SharePostCallback;
import app.di.SessionModule;
import app.di.SessionModuleManagerFactory;
import app.di.SessionModuleRequestFactory;
import app.di.SessionModuleStateFactory;
import app.events.ImageView2;
import app.mvp.view.TextView2;

import com.hk.seldeno.ui.activity.MallRefundReasonActivity;
import com.hk.seldeno.ui.activity.RefundReasonActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallRefundReasonComponent implements MallRefundReasonActivityInjector {
    private Provider<TextView2> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<SharePostCallback> presenterProvider;

    private Provider<ImageView2> viewModelProvider;

    private MembersInjector<MallRefundReasonActivity> activityInjector;

    /**
     * Only build() can call this private constructor, and only after both checks pass; the assert
     * is active only when assertions are enabled.
     */
    private MallRefundReasonComponent(final MallRefundReasonComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MallRefundReasonComponentBuilder builder() {
        return new MallRefundReasonComponentBuilder();
    }

    private void initialize(final MallRefundReasonComponentBuilder builder) {

        // Nothing depends on this provider, so it can come first; DoubleCheck.provider wraps it so it is created
        // once per component.
        this.repositoryProvider = DoubleCheck.provider(SessionModuleStateFactory.create(builder.module));

        // Must exist before presenterProvider, which takes it as an input; it is not wrapped by
        // DoubleCheck.provider, so every get() asks the app component again.
        this.serviceProvider = new RefundServiceProvider(this, builder);

        this.presenterProvider = DoubleCheck.provider(SessionModuleRequestFactory.create(builder.module, serviceProvider));

        // Needs both repositoryProvider and presenterProvider assigned above, since the factory
        // receives their current values.
        this.viewModelProvider = DoubleCheck.provider(SessionModuleManagerFactory.create(builder.module, repositoryProvider, presenterProvider));

        // Created last because it takes viewModelProvider, the end of the chain.
        this.activityInjector = RefundReasonActivityMembersInjector.create(viewModelProvider);
    }

    @Override
    public void inject(final MallRefundReasonActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class MallRefundReasonComponentBuilder {
        private SessionModule module;

        /**
         * Package-private so RefundServiceProvider can read it while initialize() runs.
         */
        AppComponent appComponent;

        private MallRefundReasonComponentBuilder() {
        }

        /**
         * The module check comes first, so with nothing set the IllegalStateException names
         * SessionModule.
         */
        public MallRefundReasonActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MallRefundReasonComponent(this);
        }

        public MallRefundReasonComponentBuilder setModule(final SessionModule module) {
            // Preconditions.checkNotNull rejects a null module here, so a null fails at the setter and not at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MallRefundReasonComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
