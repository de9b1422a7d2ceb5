/*
 * Declares an ApplicationScope component that injects PinTuanDetailActivity from SessionModule3
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.SessionModule3;
import com.hk.seldeno.ui.activity.PinTuanDetailActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SessionModule3.class},dependencies = {AppComponent.class})
public interface PinTuanDetailActivityInjector {
    void inject(PinTuanDetailActivity fragment);
}
