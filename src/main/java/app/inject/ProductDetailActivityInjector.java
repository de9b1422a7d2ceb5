/*
 * Declares an ApplicationScope component that injects ProductDetailActivity from SettingsModule3
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.SettingsModule3;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {SettingsModule3.class},dependencies = {AppComponent.class})
public interface ProductDetailActivityInjector {
    void inject(ProductDetailActivity fragment);
}
