/*
 * Declares an ApplicationScope component that injects BaseVerifyXPhoneActivity from CouponModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.CouponModule;
import com.hk.seldeno.ui.activity.BaseVerifyXPhoneActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {CouponModule.class},dependencies = {AppComponent.class})
public interface BaseVerifyXPhoneActivityInjector {
    void inject(BaseVerifyXPhoneActivity activity);
}
