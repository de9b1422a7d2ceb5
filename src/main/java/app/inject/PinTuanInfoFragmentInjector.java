/*
 * Declares an ApplicationScope component that injects PinTuanInfoFragment from ReportModule and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ReportModule;
import com.hk.seldeno.ui.fragment.PinTuanInfoFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ReportModule.class},dependencies = {AppComponent.class})
public interface PinTuanInfoFragmentInjector {
    void inject(PinTuanInfoFragment fragment);
}
