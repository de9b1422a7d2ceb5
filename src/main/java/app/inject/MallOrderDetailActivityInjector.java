/*
 * Declares an ApplicationScope component that injects MallOrderDetailActivity from ServiceModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ServiceModule;
import com.hk.seldeno.ui.activity.MallOrderDetailActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ServiceModule.class},dependencies = {AppComponent.class})
public interface MallOrderDetailActivityInjector {
    void inject(MallOrderDetailActivity activity);
}
