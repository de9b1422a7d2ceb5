/*
 * Declares an ApplicationScope component that injects LifeFeePayActivity from FeedModule and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.FeedModule;
import com.hk.seldeno.ui.activity.LifeFeePayActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {FeedModule.class},dependencies = {AppComponent.class})
public interface LifeFeePayActivityInjector {
    void inject(LifeFeePayActivity fragment);
}
