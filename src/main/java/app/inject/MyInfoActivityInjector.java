/*
 * Declares an ApplicationScope component that injects MyInfoActivity from DatabaseModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.DatabaseModule;
import com.hk.seldeno.ui.activity.MyInfoActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {DatabaseModule.class},dependencies = {AppComponent.class})
public interface MyInfoActivityInjector {
    void inject(MyInfoActivity activity);
}
