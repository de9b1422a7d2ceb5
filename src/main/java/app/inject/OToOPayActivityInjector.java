/*
 * Declares an ApplicationScope component that injects OToOPayActivity from ActivityModule4 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.ActivityModule4;
import com.hk.seldeno.ui.activity.OToOPayActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ActivityModule4.class},dependencies = {AppComponent.class})
public interface OToOPayActivityInjector {
    void inject(OToOPayActivity fragment);
}
