/*
 * Declares an ApplicationScope component that injects StoreEditActivity from RouteModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.RouteModule;
import com.hk.seldeno.ui.activity.StoreEditActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {RouteModule.class},dependencies = {AppComponent.class})
public interface StoreEditActivityInjector {
    void inject(StoreEditActivity fragment);
}
