/*
 * Declares an ApplicationScope component that injects PTOrderConfirmActivity from ActivityModule5
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ActivityModule5;
import com.hk.seldeno.ui.activity.PTOrderConfirmActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ActivityModule5.class},dependencies = {AppComponent.class})
public interface PTOrderConfirmActivityInjector {
    void inject(PTOrderConfirmActivity fragment);
}
