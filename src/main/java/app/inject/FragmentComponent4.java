/*
 * Assembles what OToOSearchGoodsListFragment receives on injection, drawing Context and
 * ApiRequests2 from an AppComponent and the rest from a ServiceModule4. Builder collects both,
 * build() rejects a missing one, and initialize links the providers once into a chain ending at
 * OToOGoodsPresenter. Module-made bindings sit behind DoubleCheck, so each is created at first
 * request and shared for the lifetime of this component. The AppComponent-backed providers go back
 * to the AppComponent every time.
 */
package app.inject;

import android.content.Context;

import com.hk.seldeno.ui.fragment.OToOSearchGoodsListFragment;
import com.hk.seldeno.ui.fragment.OToOSearchGoodsListFragmentMembersInjector;
import com.hk.seldeno.utils.SharedPrefsHelper;

import api.ApiRequests2;

import app.api2.OToOGoodsCallback;
import app.di.ServiceDecoratorFactory;
import app.di.ServiceModule4;
import app.di.ServiceRepoFactory;
import app.di.ServiceUtilsFactory;
import app.shop.OToOGoodsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentComponent4 implements OToOSearchGoodsListFragmentInjector {
    private Provider<ApiRequests2> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPrefsHelper> utilProvider;
    private Provider<OToOGoodsCallback> configProvider;
    private Provider<OToOGoodsPresenter> presenterProvider;
    private MembersInjector<OToOSearchGoodsListFragment> fragmentInjector;

    private FragmentComponent4(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Inputs must exist before their consumers. Context yields SharedPrefsHelper, which with
     * ApiRequests2 yields OToOGoodsCallback, which alone yields the presenter handed to the
     * fragment's members injector.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new FragmentServiceProvider(this, builder);
        this.contextProvider = new FragmentContextProvider(this, builder);
        this.utilProvider = DoubleCheck.provider(ServiceUtilsFactory.create(builder.module, this.contextProvider));
        this.configProvider = DoubleCheck.provider(ServiceRepoFactory.create(builder.module, this.serviceProvider, this.utilProvider));
        this.presenterProvider = DoubleCheck.provider(ServiceDecoratorFactory.create(builder.module, this.configProvider));
        this.fragmentInjector = OToOSearchGoodsListFragmentMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(OToOSearchGoodsListFragment fragment) {
        this.fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ServiceModule4 module;
        AppComponent component;

        private Builder() {}

        /**
         * Two build() calls give two components with separate DoubleCheck caches, so cached
         * instances are shared only within one component.
         */
        public OToOSearchGoodsListFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(ServiceModule4.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponent4(this);
        }

        /**
         * Rejects null immediately with NullPointerException; a second call replaces the stored
         * module.
         */
        public Builder serviceModule4(ServiceModule4 serviceModule4) {
            this.module = Preconditions.checkNotNull(serviceModule4);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
