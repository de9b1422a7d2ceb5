/*
 * Builds the graph that fills a MallPayFragment's injected members from an ActivityModule2 and an
 * AppComponent. ApiRequests2 feeds a CmbPayCheckCallback, which with the EventBus produces the
 * LoadingView. The fragment receives that LoadingView alongside the EventBus itself. Create it
 * with newBuilder(), both setters and build(); initialize() wires everything in the constructor.
 */
package app.inject;

import api.ApiRequests2;
import app.api2.CmbPayCheckCallback;
import app.di.ActivityModule2;
import app.di.ActivityModuleHandlerFactory;
import app.di.ActivityModuleRequestFactory;
import app.events.LoadingView;
import com.hk.seldeno.ui.fragment.MallPayFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PayFragmentComponent implements MallPayFragmentInjector {
    private Provider<EventBus> provideEventBusProvider;

    private Provider<ApiRequests2> providerProvider;

    private Provider<CmbPayCheckCallback> cmbPayCheckCallbackProvider;

    private Provider<LoadingView> payRepositoryProvider;

    private dagger.MembersInjector<MallPayFragment> mallPayFragmentMembersInjector;

    private PayFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Assignments precede use: both AppComponent-backed providers are set before the factories
     * that take them, and the callback before the handler. Each factory receives the field's value
     * at create time, so a later assignment would leave it holding null.
     */
    private void initialize(final Builder builder) {
        this.provideEventBusProvider = new PayEventBusProvider(this, builder);

        this.providerProvider = new PayServiceProvider(this, builder);

        this.cmbPayCheckCallbackProvider =
                dagger.internal.DoubleCheck.provider(
                        ActivityModuleRequestFactory.create(builder.activityModule2, providerProvider));

        // Cached once per component, so the fragment and any other reader get the same
        // LoadingView.
        this.payRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ActivityModuleHandlerFactory.create(
                                builder.activityModule2, cmbPayCheckCallbackProvider, provideEventBusProvider));

        this.mallPayFragmentMembersInjector =
                com.hk.seldeno.ui.fragment.MallPayFragmentInjector.create(provideEventBusProvider, payRepositoryProvider);
    }

    @Override
    public void inject(MallPayFragment mallPayFragment) {
        mallPayFragmentMembersInjector.injectMembers(mallPayFragment);
    }

    public static final class Builder {
        private ActivityModule2 activityModule2;

        AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks ActivityModule2 before AppComponent and throws IllegalStateException naming
         * whichever is missing first; each call gives a new component.
         */
        public MallPayFragmentInjector build() {
            if (activityModule2 == null) {
                throw new IllegalStateException(ActivityModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PayFragmentComponent(this);
        }

        /**
         * Null is refused with NullPointerException; a later call replaces the stored module.
         */
        public Builder setModule(ActivityModule2 activityModule2) {
            this.activityModule2 = dagger.internal.Preconditions.checkNotNull(activityModule2);
            return this;
        }

        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
