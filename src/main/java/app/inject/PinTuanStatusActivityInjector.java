/*
 * Declares an ApplicationScope component that injects PinTuanStatusActivity from ConfigModule3 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ConfigModule3;
import com.hk.seldeno.ui.activity.PinTuanStatusActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ConfigModule3.class},dependencies = {AppComponent.class})
public interface PinTuanStatusActivityInjector {
    void inject(PinTuanStatusActivity fragment);
}
