/*
 * Builds the graph that injects MineMallFragment from a ServiceModule2 and the app component.
 * initialize() chains the module's MemberView and an ApiRequests2-backed MallMineCallback into a
 * RefreshView view model; DoubleCheck caches each of these once per component. It then adds
 * uncached EventBus and LoginManager factories, which read the app component on each get(). The
 * fragment's members injector receives the view model, event bus and session providers in that
 * order.
 */
package app.inject;

import api.ApiRequests2;

import app.api2.MallMineCallback;
import app.di.ServiceCallbackFactory;
import app.di.ServiceViewFactory;
import app.di.ServiceModule2;
import app.di.ServicePresenterFactory;
import app.events.RefreshView;
import app.mvp.view.MemberView;

import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.fragment.MineMallFragment;
import com.hk.seldeno.ui.fragment.MineMallFragmentMembersInjector;

import de.greenrobot.event.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMallComponent implements MineMallFragmentInjector {
    private Provider<MemberView> repositoryProvider;

    private Provider<ApiRequests2> serviceProvider;

    private Provider<MallMineCallback> presenterProvider;

    private Provider<RefreshView> viewModelProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<LoginManager> userSessionProvider;

    private MembersInjector<MineMallFragment> fragmentInjector;

    /**
     * Private, so only build() reaches it, after both checks.
     */
    private MineMallComponent(final MineMallComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MineMallComponentBuilder builder() {
        return new MineMallComponentBuilder();
    }

    private void initialize(final MineMallComponentBuilder builder) {

        this.repositoryProvider = DoubleCheck.provider(ServiceViewFactory.create(builder.module));

        this.serviceProvider = new MineMallServiceProvider(this, builder);

        this.presenterProvider = DoubleCheck.provider(ServiceCallbackFactory.create(builder.module, serviceProvider));

        // Needs both cached inputs above; the factory receives the fields' current values, so
        // assigning those fields later would pass null.
        this.viewModelProvider = DoubleCheck.provider(ServicePresenterFactory.create(builder.module, repositoryProvider, presenterProvider));

        // This provider and the one below do not feed the view model, so they only need to exist
        // before the fragment injector is created.
        this.eventBusProvider = new MineMallEventBusProvider(this, builder);

        this.userSessionProvider = new MineMallUserSessionProvider(this, builder);

        this.fragmentInjector = MineMallFragmentMembersInjector.create(viewModelProvider, eventBusProvider, userSessionProvider);
    }

    @Override
    public void inject(final MineMallFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class MineMallComponentBuilder {
        private ServiceModule2 module;

        /**
         * Package-private so the three MineMall factories can read it during initialize().
         */
        AppComponent appComponent;

        private MineMallComponentBuilder() {
        }

        /**
         * A missing ServiceModule2 is reported before a missing app component, each with an
         * IllegalStateException naming the class.
         */
        public MineMallFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(ServiceModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MineMallComponent(this);
        }

        public MineMallComponentBuilder setModule(final ServiceModule2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MineMallComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
