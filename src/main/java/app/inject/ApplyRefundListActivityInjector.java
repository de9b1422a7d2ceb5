package app.inject;

import app.di.DataModule;
import com.hk.seldeno.ui.activity.ApplyRefundListActivity;
import di.scopes.ApplicationScope;

/**
 * Declares injection for ApplyRefundListActivity, with DataModule and AppComponent named in the
 * annotation.
 */
@ApplicationScope
@go.b_2(a = DataModule.class, b = AppComponent.class)
public interface ApplyRefundListActivityInjector {
  void inject(ApplyRefundListActivity target);
}
