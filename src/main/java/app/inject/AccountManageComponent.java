/*
 * Dagger component interface that injects AccountManageActivity from AccountModule plus the
 * bindings AppComponent exposes; building one needs an AppComponent instance.
 */
package app.inject;

import app.di.AccountModule;
import com.hk.seldeno.ui.activity.AccountManageActivity;
import dagger.Component;
import di.scopes.ApplicationScope;

@Component(
        modules = {
                AccountModule.class
        },
        dependencies = {
                AppComponent.class
        }
)
@ApplicationScope
public interface AccountManageComponent {

    void inject(AccountManageActivity activity);
}
