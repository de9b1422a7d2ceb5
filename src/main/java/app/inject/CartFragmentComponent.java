/*
 * Declares a Dagger component interface in application scope that uses PaymentModule and depends
 * on AppComponent to inject a CartFragment.
 */
package app.inject;

import app.di.PaymentModule;
import com.hk.seldeno.ui.fragment.CartFragment;
import dagger.Component;
import di.scopes.ApplicationScope;

@ApplicationScope
@Component(modules = PaymentModule.class, dependencies = AppComponent.class)
public interface CartFragmentComponent {
    void inject(CartFragment target);
}
