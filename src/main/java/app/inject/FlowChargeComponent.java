/*
 * Wires FlowChargeMainFragment with a FlowChargePresenter and an EventBus, using a RegistryModule
 * and the AppComponent. The presenter is built from a FlowRechargeView and an ArrayCallback, and
 * the callback sits on top of the AppComponent's ApiRequests2. The EventBus comes straight from
 * the AppComponent. Usage is builder(), both setters, build(), then inject for each fragment.
 */
package app.inject;

import app.di.RegistryFactory;
import app.di.DispatcherFactory;
import app.di.RouterFactory;
import app.di.RegistryModule;
import app.events.FlowChargePresenter;
import app.api2.ArrayCallback;
import app.mvp.view.FlowRechargeView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.FlowChargeMainFragment;
import com.hk.seldeno.ui.fragment.FlowChargeMainFragment_MembersInjector;
import de.greenrobot.event.EventBus;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowChargeComponent implements FlowChargeMainFragmentInjector {
    private Provider<FlowRechargeView> flowRechargeViewProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<ArrayCallback> arrayCallbackProvider;
    private Provider<FlowChargePresenter> flowChargePresenterProvider;
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<FlowChargeMainFragment> flowChargeMainFragmentMembersInjector;

    private FlowChargeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The lines follow dependency order: a field passed to a factory must already hold its
     * provider, or null is passed in its place.
     */
    private void initialize(Builder builder) {
        flowRechargeViewProvider = DoubleCheck.provider(RegistryFactory.create(builder.registryModule));
        apiRequestsProvider = new FlowChargeApiProvider(this, builder);
        arrayCallbackProvider = DoubleCheck.provider(DispatcherFactory.create(builder.registryModule, apiRequestsProvider));
        flowChargePresenterProvider = DoubleCheck.provider(RouterFactory.create(builder.registryModule, flowRechargeViewProvider, arrayCallbackProvider));
        // This is a plain Factory rather than a DoubleCheck wrapper, so each injection fetches the
        // EventBus from the AppComponent anew.
        eventBusProvider = new FlowChargeEventBusProvider(this, builder);
        flowChargeMainFragmentMembersInjector = FlowChargeMainFragment_MembersInjector.create(flowChargePresenterProvider, eventBusProvider);
    }

    /**
     * Sets both members on the fragment. The presenter is shared across inject calls on this
     * component, while the EventBus is whatever the AppComponent returns each time.
     */
    @Override
    public void inject(FlowChargeMainFragment fragment) {
        flowChargeMainFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the error names
         * the module.
         */
        public FlowChargeMainFragmentInjector build() {
            if (registryModule == null) {
                throw new IllegalStateException(RegistryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FlowChargeComponent(this);
        }

        private RegistryModule registryModule;

        /**
         * A null argument fails here with NullPointerException instead of slipping through to
         * build().
         */
        public Builder registryModule(RegistryModule registryModule) {
            this.registryModule = Preconditions.checkNotNull(registryModule);
            return this;
        }

        /**
         * The two provider adapters in this package read this field directly, so its visibility
         * must allow that.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
