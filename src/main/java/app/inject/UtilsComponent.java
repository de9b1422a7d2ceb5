/*
 * Dagger component built from ActivityModule6 that exposes an ActivityHelper through getUtils().
 */
package app.inject;

import app.di.ActivityModule6;
import com.hk.seldeno.utils.ActivityHelper;
import di.scopes.ApplicationScope;

@ApplicationScope
@dagger.Component(modules = ActivityModule6.class)
public interface UtilsComponent {
    ActivityHelper getUtils();
}
