/*
 * Provides InviterFragment with an InviterPresenter assembled from a TrackerModule and the
 * AppComponent. A ProgressView and an InvitationCallback go into the presenter factory, and the
 * callback is built over ApiRequests2. Create the component with builder(), set both inputs and
 * build(), then inject. DoubleCheck-wrapped links are made at most once per component.
 */
package app.inject;

import app.di.TrackerModule;
import app.di.TrackerFactory;
import app.di.ListenerFactory;
import app.di.BindingFactory;
import app.events.InviterPresenter;
import app.api2.InvitationCallback;
import app.mvp.view.ProgressView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.InviterFragment;
import com.hk.seldeno.ui.fragment.InviterFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDcComponent implements InviterFragmentInjector {
    private Provider<ProgressView> progressViewProvider;
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<InvitationCallback> invitationCallbackProvider;
    private Provider<InviterPresenter> inviterPresenterProvider;
    private MembersInjector<InviterFragment> inviterFragmentMembersInjector;

    private FragmentDcComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependency order: each later factory takes an earlier field's current value, so reordering
     * would pass null.
     */
    private void initialize(Builder builder) {
        progressViewProvider = DoubleCheck.provider(TrackerFactory.create(builder.trackerModule));
        // Unlike the other providers here, this one is not DoubleCheck-wrapped, so every use asks
        // the AppComponent again.
        apiRequestsProvider = new FragmentDcApiProvider(this, builder);
        invitationCallbackProvider = DoubleCheck.provider(ListenerFactory.create(builder.trackerModule, apiRequestsProvider));
        inviterPresenterProvider = DoubleCheck.provider(BindingFactory.create(builder.trackerModule, progressViewProvider, invitationCallbackProvider));
        inviterFragmentMembersInjector = InviterFragmentMembersInjector.create(inviterPresenterProvider);
    }

    /**
     * Only the presenter is injected, and repeat calls on this component reuse the same one.
     */
    @Override
    public void inject(InviterFragment fragment) {
        inviterFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first unset input, with the module checked
         * first.
         */
        public InviterFragmentInjector build() {
            if (trackerModule == null) {
                throw new IllegalStateException(TrackerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FragmentDcComponent(this);
        }

        private TrackerModule trackerModule;

        /**
         * A null argument throws NullPointerException immediately, so build() sees only a missing
         * call, never a null value.
         */
        public Builder trackerModule(TrackerModule trackerModule) {
            this.trackerModule = Preconditions.checkNotNull(trackerModule);
            return this;
        }

        /**
         * FragmentDcApiProvider reads this field directly.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
