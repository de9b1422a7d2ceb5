package app.inject;

import app.di.YCPaymentModule;
import com.hk.seldeno.ui.activity.YCPaymentActivity;
import di.scopes.ApplicationScope;
import go.Component;

@ApplicationScope
@Component(modules = {YCPaymentModule.class},dependencies = {AppComponent.class})
public interface YCPaymentActivityInjector {
    void inject(YCPaymentActivity activity);
}
