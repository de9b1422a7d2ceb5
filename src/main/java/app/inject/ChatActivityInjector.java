/*
 * Declares an ApplicationScope component that injects LogisticsDetailFragment from NetworkModule
 * plus AppComponent's bindings.
 */
package app.inject;

import app.chat.LogisticsDetailFragment;
import app.di.NetworkModule;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {NetworkModule.class},dependencies = {AppComponent.class})
public interface ChatActivityInjector {
    void inject(LogisticsDetailFragment fragment);
}
