/*
 * Declares an ApplicationScope component that injects ReceiveCouponListFragment from
 * NetworkModule3 and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.NetworkModule3;
import com.hk.seldeno.ui.fragment.ReceiveCouponListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {NetworkModule3.class},dependencies = {AppComponent.class})
public interface ReceiveCouponListFragmentInjector {
    void inject(ReceiveCouponListFragment fragment);
}
