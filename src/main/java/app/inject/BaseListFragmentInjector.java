/*
 * Declares an ApplicationScope component that injects BaseListFragment from ConfigModule4 and the
 * bindings AppComponent exposes.
 */
package app.inject;

import app.di.ConfigModule4;
import com.hk.seldeno.ui.fragment.BaseListFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ConfigModule4.class},dependencies = {AppComponent.class})
public interface BaseListFragmentInjector {
    void inject(BaseListFragment fragment);
}
