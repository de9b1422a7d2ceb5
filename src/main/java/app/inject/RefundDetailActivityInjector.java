/*
 * Declares an ApplicationScope component that injects RefundDetailActivity from ContextModule2 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ContextModule2;
import com.hk.seldeno.ui.activity.RefundDetailActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ContextModule2.class},dependencies = {AppComponent.class})
public interface RefundDetailActivityInjector {
    void inject(RefundDetailActivity fragment);
}
