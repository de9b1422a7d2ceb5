/*
 * Declares an ApplicationScope component that injects MobileRechargePayActivity from
 * ActivityModule3 and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ActivityModule3;
import com.hk.seldeno.ui.activity.MobileRechargePayActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ActivityModule3.class},dependencies = {AppComponent.class})
public interface MobileRechargePayActivityInjector {
    void inject(MobileRechargePayActivity fragment);
}
