/*
 * Dagger component interface that injects AccountSecurityActivity from ServiceModule3 plus
 * AppComponent's exposed bindings; ApplicationScope bindings are cached once per built component.
 */
package app.inject;

import app.di.ServiceModule3;
import com.hk.seldeno.ui.activity.AccountSecurityActivity;
import dagger.Component;
import di.scopes.ApplicationScope;

@Component(
        modules = {
                ServiceModule3.class
        },
        dependencies = {
                AppComponent.class
        }
)
@ApplicationScope
public interface AccountSecurityComponent {

    void inject(AccountSecurityActivity activity);
}
