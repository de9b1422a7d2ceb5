/*
 * Declares an ApplicationScope component that injects MallSearchRecordFragment from ConfigModule
 * and the bindings AppComponent exposes.
 */
package app.inject;

import app.di.ConfigModule;
import com.hk.seldeno.ui.fragment.MallSearchRecordFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {ConfigModule.class},dependencies = {AppComponent.class})
public interface MallSearchRecordFragmentInjector {
    void inject(MallSearchRecordFragment fragment);
}
