/*
 * Declares an ApplicationScope component that injects PayPasswordFreeAmountSettingActivity from
 * LoginModule2 and the bindings AppComponent exposes to it.
 */
package app.inject;

import app.di.LoginModule2;
import com.hk.seldeno.ui.activity.PayPasswordFreeAmountSettingActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {LoginModule2.class},dependencies = {AppComponent.class})
public interface PayPasswordFreeAmountSettingActivityInjector {
    void inject(PayPasswordFreeAmountSettingActivity activity);
}
