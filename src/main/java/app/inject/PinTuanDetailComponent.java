/*
 * Wires the GroupView and LoginManager that PinTuanDetailActivity receives on injection.
 * ApiRequests2 and LoginManager come from an AppComponent. PinTuanView, PinTuanDetailCallback and
 * GroupView come from a SessionModule3 and are cached per component instance by DoubleCheck.
 * GroupView joins the module-only PinTuanView with the service-backed PinTuanDetailCallback.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.PinTuanDetailActivity;
import com.hk.seldeno.ui.activity.PinTuanDetailActivity_MembersInjector;

import api.ApiRequests2;

import app.api2.PinTuanDetailCallback;
import app.di.SessionDataFactory;
import app.di.SessionDecoratorFactory;
import app.di.SessionFactory2;
import app.di.SessionModule3;
import app.events.GroupView;
import app.mvp.view.PinTuanView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinTuanDetailComponent implements PinTuanDetailActivityInjector {
    private Provider<PinTuanView> configProvider;
    private Provider<PinTuanDetailCallback> presenterProvider;
    private Provider<GroupView> repositoryProvider;
    private Provider<LoginManager> loginManagerProvider;
    private MembersInjector<PinTuanDetailActivity> activityInjector;
    private Provider<ApiRequests2> serviceProvider;

    private PinTuanDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * PinTuanView needs only the module, PinTuanDetailCallback needs the service provider, and
     * GroupView needs both, so those three keep this order. LoginManager is used only by the
     * activity injector, so it just has to precede that line.
     */
    private void initialize(Builder builder) {
        this.configProvider = DoubleCheck.provider(SessionFactory2.create(builder.module));
        this.serviceProvider = new PinTuanDetailServiceProvider(this, builder);
        this.presenterProvider = DoubleCheck.provider(SessionDataFactory.create(builder.module, this.serviceProvider));
        this.repositoryProvider = DoubleCheck.provider(SessionDecoratorFactory.create(builder.module, this.configProvider, this.presenterProvider));
        this.loginManagerProvider = new PinTuanDetailLoginManagerProvider(this, builder);
        this.activityInjector = PinTuanDetailActivity_MembersInjector.create(this.repositoryProvider, this.loginManagerProvider);
    }

    @Override
    public void inject(PinTuanDetailActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SessionModule3 module;
        AppComponent component;

        private Builder() {}

        /**
         * The module is checked before AppComponent, so the IllegalStateException names whichever
         * is missing first, and SessionModule3 when both are.
         */
        public PinTuanDetailActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(SessionModule3.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PinTuanDetailComponent(this);
        }

        /**
         * Null is rejected immediately with NullPointerException; the builder is returned for
         * chaining.
         */
        public Builder sessionModule3(SessionModule3 sessionModule3) {
            this.module = Preconditions.checkNotNull(sessionModule3);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
