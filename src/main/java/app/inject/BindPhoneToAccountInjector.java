/*
 * Declares an ApplicationScope Dagger component that fills BaseBindPhoneToAccountActivity from
 * InvoiceModule plus the bindings exposed by AppComponent.
 */
package app.inject;

import com.hk.seldeno.ui.activity.BaseBindPhoneToAccountActivity;

import app.di.InvoiceModule;
import di.scopes.ApplicationScope;

import dagger.Component;

@Component(modules = InvoiceModule.class, dependencies = AppComponent.class)
@ApplicationScope
public interface BindPhoneToAccountInjector {
    void inject(BaseBindPhoneToAccountActivity baseBindPhoneToAccountActivity);
}
