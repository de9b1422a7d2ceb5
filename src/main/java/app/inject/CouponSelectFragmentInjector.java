/*
 * Declares an ApplicationScope component that injects CouponSelectFragment from EventModule4 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.EventModule4;
import com.hk.seldeno.ui.fragment.CouponSelectFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {EventModule4.class},dependencies = {AppComponent.class})
public interface CouponSelectFragmentInjector {
    void inject(CouponSelectFragment fragment);
}
