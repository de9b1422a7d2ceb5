/*
 * Wires the objects that ActivityDetailsActivity receives on injection, taking Context,
 * ApiRequests2 and LoginManager from an AppComponent and every other binding from an
 * AdapterModule. Builder gathers both dependencies, and build() refuses to go on without them. The
 * constructor then links the providers once, and each later factory consumes providers made before
 * it. Bindings wrapped in DoubleCheck are created on first use and reused for the life of this
 * component instance, whereas the three AppComponent-backed providers call the AppComponent on
 * every request.
 */
package app.inject;

import android.content.Context;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.ActivityDetailsMembersInjector;
import com.hk.seldeno.utils.SharedPrefsHelper;

import api.ApiRequests2;

import app.api2.ActivityCallback;
import app.di.AdapterFactory;
import app.di.AdapterModule;
import app.di.AdapterUtilsFactory;
import app.di.CartDaoFactory;
import app.di.RouterAdapterFactory;
import app.events.ActivityDetailsPresenter;
import shop.data.CartDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailsComponent implements ActivityDetailsActivityInjector {
    private Provider<Context> contextProvider;
    private Provider<SharedPrefsHelper> utilProvider;
    private Provider<CartDao> configProvider;
    private Provider<ActivityCallback> presenterProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<ActivityDetailsPresenter> repositoryProvider;
    private MembersInjector<ActivityDetailsActivity> activityInjector;
    private Provider<ApiRequests2> serviceProvider;

    /**
     * Only build() calls this, always passing its own builder, so the assert (checked only when
     * assertions are enabled) cannot fail on that path.
     */
    private ActivityDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives whatever provider objects the fields hold when
     * it is created. Context feeds SharedPrefsHelper and CartDao, those plus the service feed
     * ActivityCallback, and that plus LoginManager feeds the ActivityDetailsPresenter, so moving a
     * line above its inputs would hand a factory null.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new ActivityDetailsServiceProvider(this, builder);
        this.contextProvider = new ActivityDetailsContextProvider(this, builder);
        this.utilProvider = DoubleCheck.provider(AdapterUtilsFactory.create(builder.module, this.contextProvider));
        this.configProvider = DoubleCheck.provider(CartDaoFactory.create(builder.module, this.contextProvider));
        this.presenterProvider = DoubleCheck.provider(AdapterFactory.create(builder.module, this.serviceProvider, this.utilProvider, this.configProvider));
        this.loginManagerProvider = new ActivityDetailsLoginManagerProvider(this, builder);
        this.repositoryProvider = DoubleCheck.provider(RouterAdapterFactory.create(builder.module, this.presenterProvider, this.loginManagerProvider));
        this.activityInjector = ActivityDetailsMembersInjector.create(this.repositoryProvider);
    }

    @Override
    public void inject(ActivityDetailsActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AdapterModule module;
        AppComponent component;

        private Builder() {}

        /**
         * The checks run here, not in the setters, so a missing dependency surfaces as an
         * IllegalStateException naming the absent type before any provider reads
         * builder.component.
         */
        public ActivityDetailsActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(AdapterModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityDetailsComponent(this);
        }

        public Builder adapterModule(AdapterModule adapterModule) {
            this.module = Preconditions.checkNotNull(adapterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
