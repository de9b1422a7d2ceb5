/*
 * Declares an ApplicationScope component that injects ScanPayActivity from EventModule3 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.EventModule3;
import com.hk.seldeno.ui.activity.ScanPayActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {EventModule3.class},dependencies = {AppComponent.class})
public interface ScanPayActivityInjector {
    void inject(ScanPayActivity fragment);
}
