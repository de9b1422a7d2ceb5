/*
 * Declares an ApplicationScope component that injects MallChooseEvaluateActivity from CacheModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.CacheModule;
import com.hk.seldeno.ui.activity.MallChooseEvaluateActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {CacheModule.class},dependencies = {AppComponent.class})
public interface MallChooseEvaluateActivityInjector {
    void inject(MallChooseEvaluateActivity activity);
}
