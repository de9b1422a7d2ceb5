package app.inject;

import api.ApiRequests2;

import app.api2.MultiTargetCallback;
import app.di.AccountMobileRechargeViewFactory;
import app.di.AccountModule3;
import app.di.AccountMultiTargetCallbackFactory;
import app.di.AccountPhotoViewFactory;
import app.events.PhotoView2;
import app.mvp.view.MobileRechargeView;

import com.hk.seldeno.ui.fragment.MobileRechargeMainFragment;
import com.hk.seldeno.ui.fragment.MobileRechargeMainFragmentMembersInjector;

import de.greenrobot.event.EventBus;

import gp.d_2;
import gp.k_2;

import go.e_2;

import javax.inject.Provider;

/**
 * Builds the recharge main graph: a cached view model, plus the app component's EventBus, both
 * given to the fragment.
 */
public final class MobileRechargeMainComponent implements MobileRechargeMainFragmentInjector {
    private Provider<MobileRechargeView> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<MultiTargetCallback> presenterProvider;

    private Provider<PhotoView2> viewModelProvider;

    private Provider<EventBus> eventBusProvider;

    private e_2<MobileRechargeMainFragment> fragmentInjector;

    private MobileRechargeMainComponent(final MobileRechargeMainComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MobileRechargeMainComponentBuilder builder() {
        return new MobileRechargeMainComponentBuilder();
    }

    private void initialize(final MobileRechargeMainComponentBuilder builder) {

        // Needs nothing but the module, and is cached once per component.
        this.repositoryProvider = d_2.a(AccountMobileRechargeViewFactory.create(builder.module));

        this.serviceProvider = new MobileRechargeServiceProvider(this, builder);

        this.presenterProvider = d_2.a(AccountMultiTargetCallbackFactory.create(builder.module, serviceProvider));

        // repositoryProvider and presenterProvider must both be assigned before this line.
        this.viewModelProvider = d_2.a(AccountPhotoViewFactory.create(builder.module, repositoryProvider, presenterProvider));

        this.eventBusProvider = new MobileRechargeEventBusProvider(this, builder);

        // Needs the view model provider and the event bus provider, both assigned above.
        this.fragmentInjector = MobileRechargeMainFragmentMembersInjector.create(viewModelProvider, eventBusProvider);
    }

    @Override
    public void inject(final MobileRechargeMainFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class MobileRechargeMainComponentBuilder {
        private AccountModule3 module;

        AppComponent appComponent;

        private MobileRechargeMainComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if either the module or the app component is missing.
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
            this.module = k_2.a(module);
            return this;
        }

        public MobileRechargeMainComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = k_2.a(appComponent);
            return this;
        }
    }
}
