/*
 * Declares an ApplicationScope component that injects MallRefundReasonActivity from SessionModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.SessionModule;
import com.hk.seldeno.ui.activity.MallRefundReasonActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SessionModule.class},dependencies = {AppComponent.class})
public interface MallRefundReasonActivityInjector {
    void inject(MallRefundReasonActivity activity);
}
