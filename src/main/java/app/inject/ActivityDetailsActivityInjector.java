/*
 * Declares an ApplicationScope component that injects ActivityDetailsActivity from AdapterModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.AdapterModule;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {AdapterModule.class},dependencies = {AppComponent.class})
public interface ActivityDetailsActivityInjector {
    void inject(ActivityDetailsActivity fragment);
}
