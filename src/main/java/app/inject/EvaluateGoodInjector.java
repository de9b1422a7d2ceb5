/*
 * Application-scoped component that combines AppComponent's bindings with SettingsModule so it can
 * inject EvaluateGoodActivity.
 */
package app.inject;

import app.di.SettingsModule;
import com.hk.seldeno.ui.activity.EvaluateGoodActivity;
import dagger.Component;
import di.scopes.ApplicationScope;

@ApplicationScope
@Component(modules = SettingsModule.class, dependencies = AppComponent.class)
public interface EvaluateGoodInjector {
    void inject(EvaluateGoodActivity activity);
}
