/*
 * Declares an ApplicationScope component that injects O2OCartListActivity from ConfigModule2 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ConfigModule2;
import com.hk.seldeno.ui.activity.O2OCartListActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ConfigModule2.class},dependencies = {AppComponent.class})
public interface O2OCartListActivityInjector {
    void inject(O2OCartListActivity fragment);
}
