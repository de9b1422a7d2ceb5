/*
 * Declares an ApplicationScope component that injects CouponListFragment from ContextModule3 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ContextModule3;
import com.hk.seldeno.ui.fragment.CouponListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ContextModule3.class},dependencies = {AppComponent.class})
public interface CouponListFragmentInjector {
    void inject(CouponListFragment fragment);
}
