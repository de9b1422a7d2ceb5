/*
 * Builds the graph that injects MobileRechargeMainFragment from an AccountModule3 and the app
 * component. initialize() chains the module's MobileRechargeView and an ApiRequests2-backed
 * MultiTargetCallback into a MobileRechargeProductPresenter; DoubleCheck caches each once per
 * component. It then adds an uncached EventBus factory. The fragment's members injector gets the
 * presenter and event bus providers, so every fragment injected by one component draws on the same
 * cached presenter provider.
 */
package app.inject;

import api.ApiRequests2;

import app.api2.MultiTargetCallback;
import app.di.AccountViewFactory;
import app.di.AccountModule3;
import app.di.AccountCallbackFactory;
import app.di.AccountPresenterFactory;
import app.shop.MobileRechargeProductPresenter;
import app.mvp.view.MobileRechargeView;

import com.hk.seldeno.ui.fragment.MobileRechargeMainFragment;
import com.hk.seldeno.ui.fragment.MobileRechargeMainFragmentMembersInjector;

import de.greenrobot.event.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileRechargeMainComponent implements MobileRechargeMainFragmentInjector {
    private Provider<MobileRechargeView> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<MultiTargetCallback> presenterProvider;

    private Provider<MobileRechargeProductPresenter> viewModelProvider;

    private Provider<EventBus> eventBusProvider;

    private MembersInjector<MobileRechargeMainFragment> fragmentInjector;

    /**
     * Private; only build() calls it, after both checks pass.
     */
    private MobileRechargeMainComponent(final MobileRechargeMainComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MobileRechargeMainComponentBuilder builder() {
        return new MobileRechargeMainComponentBuilder();
    }

    private void initialize(final MobileRechargeMainComponentBuilder builder) {

        // Depends only on the module, so it can be created first.
        this.repositoryProvider = DoubleCheck.provider(AccountViewFactory.create(builder.module));

        this.serviceProvider = new MobileRechargeServiceProvider(this, builder);

        this.presenterProvider = DoubleCheck.provider(AccountCallbackFactory.create(builder.module, serviceProvider));

        // Must come after repositoryProvider and presenterProvider, because the factory is handed
        // their current field values.
        this.viewModelProvider = DoubleCheck.provider(AccountPresenterFactory.create(builder.module, repositoryProvider, presenterProvider));

        // Only the fragment injector uses this, so placing it after the presenter chain is enough.
        this.eventBusProvider = new MobileRechargeEventBusProvider(this, builder);

        this.fragmentInjector = MobileRechargeMainFragmentMembersInjector.create(viewModelProvider, eventBusProvider);
    }

    @Override
    public void inject(final MobileRechargeMainFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class MobileRechargeMainComponentBuilder {
        private AccountModule3 module;

        /**
         * Package-private so MobileRechargeServiceProvider and MobileRechargeEventBusProvider can
         * read it in initialize().
         */
        AppComponent appComponent;

        private MobileRechargeMainComponentBuilder() {
        }

        /**
         * Checks the module before the app component; either one missing throws
         * IllegalStateException with that class's canonical name.
         */
        public MobileRechargeMainFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(AccountModule3.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MobileRechargeMainComponent(this);
        }

        public MobileRechargeMainComponentBuilder setModule(final AccountModule3 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MobileRechargeMainComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
