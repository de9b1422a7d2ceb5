/*
 * Wires O2OCartListActivity's injected CartGoodsPresenter, taking ApiRequests2 from an
 * AppComponent and CartGoodsView from a ConfigModule2. No binding here is wrapped in DoubleCheck,
 * so every request builds new objects. The presenter factory is given both a CartGoodsView
 * provider and a CartGoodsPresenter members injector fed by the CartGoodsRequest provider.
 */
package app.inject;

import com.hk.seldeno.ui.activity.O2OCartListActivity;

import api.ApiRequests2;

import app.api.CartGoodsRequest;
import app.api.CartGoodsRequestFactory;
import app.di.ConfigFactory;
import app.di.ConfigModule2;
import app.mvp.view.CartGoodsView;
import app.shop.CartGoodsPresenter;
import app.shop.CartHolderFactory;
import app.shop.CartHolderMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class O2OCartListComponent implements O2OCartListActivityInjector {
    private Provider<ApiRequests2> serviceProvider;
    private Provider<CartGoodsRequest> repositoryProvider;
    private MembersInjector<CartGoodsPresenter> cartPresenterInjector;
    private Provider<CartGoodsView> cartApiProvider;
    private Provider<CartGoodsPresenter> cartPresenterProvider;
    private MembersInjector<O2OCartListActivity> activityInjector;

    private O2OCartListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * ApiRequests2 leads to CartGoodsRequest, which backs the presenter's members injector. That
     * injector and the CartGoodsView provider then feed the presenter provider, so no line may
     * move above its inputs.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new O2OCartListServiceProvider(this, builder);
        this.repositoryProvider = CartGoodsRequestFactory.create(this.serviceProvider);
        this.cartPresenterInjector = CartHolderMembersInjector.create(this.repositoryProvider);
        this.cartApiProvider = ConfigFactory.create(builder.module);
        this.cartPresenterProvider = CartHolderFactory.create(this.cartPresenterInjector, this.cartApiProvider);
        // Written fully qualified because the simple name O2OCartListActivityInjector in this
        // package refers to the interface this component implements.
        this.activityInjector = com.hk.seldeno.ui.activity.O2OCartListActivityInjector.create(this.cartPresenterProvider);
    }

    @Override
    public void inject(O2OCartListActivity activity) {
        this.activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ConfigModule2 module;
        AppComponent component;

        private Builder() {}

        /**
         * Fails with an IllegalStateException naming ConfigModule2 or AppComponent, checked in
         * that order, when either was never set.
         */
        public O2OCartListActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ConfigModule2.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new O2OCartListComponent(this);
        }

        public Builder configModule2(ConfigModule2 configModule2) {
            this.module = Preconditions.checkNotNull(configModule2);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
