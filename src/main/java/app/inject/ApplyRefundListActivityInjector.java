/*
 * Declares an application-scoped component using DataModule and AppComponent that injects an
 * ApplyRefundListActivity.
 */
package app.inject;

import app.di.DataModule;
import com.hk.seldeno.ui.activity.ApplyRefundListActivity;
import di.scopes.ApplicationScope;

@ApplicationScope
@dagger.Component(modules = DataModule.class, dependencies = AppComponent.class)
public interface ApplyRefundListActivityInjector {
  void inject(ApplyRefundListActivity target);
}
