/*
 * Prepares MallChooseEvaluateActivity with a ChooseEvaluatePresenter and an EventBus, using a
 * CacheModule and the AppComponent. A ChooseEvaluateView and a CouponCountCallback feed the
 * presenter, and the callback sits on top of ApiRequests2. The EventBus comes straight from the
 * AppComponent. Call builder(), set both inputs, call build(), then inject each activity.
 */
package app.inject;

import app.di.CacheModule;
import app.di.CacheStoreFactory;
import app.di.CacheClientFactory;
import app.di.CacheRepositoryFactory;
import app.mvp.view.ChooseEvaluateView;
import app.api2.CouponCountCallback;
import app.events.ChooseEvaluatePresenter;
import api.ApiRequests2;
import com.hk.seldeno.ui.activity.MallChooseEvaluateActivity;
import com.hk.seldeno.ui.activity.MallChooseEvaluateActivityMembersInjector;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallEvaluateComponent implements MallChooseEvaluateActivityInjector {
    private Provider<ChooseEvaluateView> chooseEvaluateViewProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<CouponCountCallback> couponCountCallbackProvider;
    private Provider<ChooseEvaluatePresenter> chooseEvaluatePresenterProvider;
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<MallChooseEvaluateActivity> mallChooseEvaluateActivityMembersInjector;

    private MallEvaluateComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory takes earlier fields by their current value, so the lines must keep this order
     * or a null provider is handed in.
     */
    private void initialize(Builder builder) {
        // The view, callback and presenter are DoubleCheck-wrapped, so each is made at most once
        // per component.
        chooseEvaluateViewProvider = DoubleCheck.provider(CacheStoreFactory.create(builder.cacheModule));
        apiRequestsProvider = new MallApiProvider(this, builder);
        couponCountCallbackProvider = DoubleCheck.provider(CacheClientFactory.create(builder.cacheModule, apiRequestsProvider));
        chooseEvaluatePresenterProvider = DoubleCheck.provider(CacheRepositoryFactory.create(builder.cacheModule, chooseEvaluateViewProvider, couponCountCallbackProvider));
        // This is a plain Factory, so each injection fetches the EventBus from the AppComponent
        // again.
        eventBusProvider = new MallEventBusProvider(this, builder);
        mallChooseEvaluateActivityMembersInjector = MallChooseEvaluateActivityMembersInjector.create(chooseEvaluatePresenterProvider, eventBusProvider);
    }

    /**
     * Repeat calls on one component hand every activity the same presenter.
     */
    @Override
    public void inject(MallChooseEvaluateActivity activity) {
        mallChooseEvaluateActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Checks CacheModule first, then AppComponent, and names the first missing one in the
         * IllegalStateException.
         */
        public MallChooseEvaluateActivityInjector build() {
            if (cacheModule == null) {
                throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MallEvaluateComponent(this);
        }

        private CacheModule cacheModule;

        /**
         * A null argument throws NullPointerException here, so build() only fails for a setter
         * that was never called.
         */
        public Builder cacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

        /**
         * Read directly by MallApiProvider and MallEventBusProvider.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
