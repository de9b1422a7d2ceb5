/*
 * Declares an ApplicationScope component that injects MyCouponActivity from PrefsModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.PrefsModule;
import com.hk.seldeno.ui.activity.MyCouponActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {PrefsModule.class},dependencies = {AppComponent.class})
public interface MyCouponActivityInjector {
    void inject(MyCouponActivity activity);
}
