/*
 * Declares an ApplicationScope component that injects OToOPaySuccessActivity from ViewModule and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ViewModule;
import com.hk.seldeno.ui.activity.OToOPaySuccessActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ViewModule.class},dependencies = {AppComponent.class})
public interface OToOPaySuccessActivityInjector {
    void inject(OToOPaySuccessActivity fragment);
}
