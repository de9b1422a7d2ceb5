package app.inject;

import app.di.ActivityModule6;
import com.hk.seldeno.utils.Utils;
import di.scopes.ApplicationScope;

/**
 * Application-scoped component that exposes Utils, built from ActivityModule6.
 */
@ApplicationScope
@go.b_2(a = ActivityModule6.class)
public interface UtilsComponent {
    Utils getUtils();
}
