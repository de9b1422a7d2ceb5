/*
 * Supplies MallSuggestFragment with a ProductView built from a StorageModule2 and two AppComponent
 * services. The Context feeds a SharedPrefsHelper, which joins ApiRequests2 in building an
 * AssociativeWordCallback, and that callback in turn builds the ProductView. Use builder(), set
 * both inputs, call build(), then inject. Each DoubleCheck-wrapped link is created once per
 * component and reused.
 */
package app.inject;

import android.content.Context;

import app.di.StorageModule2;
import app.di.HelperFactory;
import app.di.ClientFactory2;
import app.di.ServiceFactory2;
import app.api2.AssociativeWordCallback;
import app.events.ProductView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.MallSuggestFragment;
import com.hk.seldeno.ui.fragment.MallSuggestFragment_MembersInjector;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuComponent implements MallSuggestFragmentInjector {
    private Provider<ApiRequests2> apiRequestsProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;
    private Provider<AssociativeWordCallback> associativeWordCallbackProvider;
    private Provider<ProductView> productViewProvider;
    private MembersInjector<MallSuggestFragment> mallSuggestFragmentMembersInjector;

    private DuComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line reads fields set by earlier lines, so the order cannot change. A provider used
     * before it is assigned would be passed as null.
     */
    private void initialize(Builder builder) {
        // The two adapters are plain Factories, so every get() asks the AppComponent again.
        apiRequestsProvider = new DuApiProvider(this, builder);
        contextProvider = new DuContextProvider(this, builder);
        sharedPrefsHelperProvider = DoubleCheck.provider(HelperFactory.create(builder.storageModule, contextProvider));
        associativeWordCallbackProvider = DoubleCheck.provider(ClientFactory2.create(builder.storageModule, apiRequestsProvider, sharedPrefsHelperProvider));
        productViewProvider = DoubleCheck.provider(ServiceFactory2.create(builder.storageModule, associativeWordCallbackProvider));
        mallSuggestFragmentMembersInjector = MallSuggestFragment_MembersInjector.create(productViewProvider);
    }

    /**
     * Only the ProductView is injected, and repeated calls on one component give the same
     * instance.
     */
    @Override
    public void inject(MallSuggestFragment fragment) {
        mallSuggestFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if either input was never set, checking the module
         * first.
         */
        public MallSuggestFragmentInjector build() {
            if (storageModule == null) {
                throw new IllegalStateException(StorageModule2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DuComponent(this);
        }

        private StorageModule2 storageModule;

        /**
         * Throws NullPointerException on null, so a later build() failure always means a missing
         * call, never a null argument.
         */
        public Builder storageModule(StorageModule2 storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        /**
         * DuApiProvider and DuContextProvider read this field directly, so it cannot become
         * private.
         */
        AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
