/*
 * Wires the LoginManager and CounterView that PayPasswordFreeAmountSettingActivity receives on
 * injection. LoginManager comes from an AppComponent, and ApiRequests2 comes from a
 * BaseApiProvider created with this component and its builder. PayPasswordCallback and CounterView
 * come from a LoginModule2 and are cached per component instance by DoubleCheck. LoginManager
 * reaches the activity twice: directly, and through PayPasswordCallback.
 */
package app.inject;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.PayPasswordFreeAmountSettingActivity;
import com.hk.seldeno.ui.activity.PayPasswordFreeAmountSettingMembersInjector;

import api.ApiRequests2;

import app.api2.PayPasswordCallback;
import app.di.LoginDataFactory;
import app.di.LoginDecoratorFactory;
import app.di.LoginModule2;
import app.events.CounterView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPasswordFreeAmountSettingComponent implements PayPasswordFreeAmountSettingActivityInjector {
    private Provider<LoginManager> loginManagerProvider;
    private Provider<ApiRequests2> serviceProvider;
    private Provider<PayPasswordCallback> repositoryProvider;
    private Provider<CounterView> presenterProvider;
    private MembersInjector<PayPasswordFreeAmountSettingActivity> activityInjector;

    private PayPasswordFreeAmountSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both AppComponent-side providers come first, since PayPasswordCallback needs ApiRequests2
     * and LoginManager, and CounterView is built only from PayPasswordCallback.
     */
    private void initialize(Builder builder) {
        this.loginManagerProvider = new PayPasswordLoginManagerProvider(this, builder);
        this.serviceProvider = new BaseApiProvider(this, builder);
        this.repositoryProvider = DoubleCheck.provider(LoginDataFactory.create(builder.module, this.serviceProvider, this.loginManagerProvider));
        this.presenterProvider = DoubleCheck.provider(LoginDecoratorFactory.create(builder.module, this.repositoryProvider));
        this.activityInjector = PayPasswordFreeAmountSettingMembersInjector.create(this.loginManagerProvider, this.presenterProvider);
    }

    @Override
    public void inject(PayPasswordFreeAmountSettingActivity activity) {
        // Fills the activity's injected members from the LoginManager and CounterView providers
        // set up in initialize.
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private LoginModule2 module;
        AppComponent component;

        private Builder() {}

        /**
         * Example: a builder given loginModule2 but not appComponent throws an
         * IllegalStateException naming AppComponent; given neither, it names LoginModule2.
         */
        public PayPasswordFreeAmountSettingActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule2.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PayPasswordFreeAmountSettingComponent(this);
        }

        /**
         * Null is refused at once with NullPointerException; a second call overwrites the first
         * module.
         */
        public Builder loginModule2(LoginModule2 loginModule2) {
            this.module = Preconditions.checkNotNull(loginModule2);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
