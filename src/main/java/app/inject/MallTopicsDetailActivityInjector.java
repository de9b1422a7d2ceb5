/*
 * Declares an ApplicationScope component that injects MallTopicsDetailActivity and
 * MallTopicsDetailFragment from PreferenceModule and AppComponent, sharing one scoped graph per
 * instance.
 */
package app.inject;

import app.di.PreferenceModule;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivity;
import com.hk.seldeno.ui.fragment.MallTopicsDetailFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {PreferenceModule.class},dependencies = {AppComponent.class})
public interface MallTopicsDetailActivityInjector {
    void inject(MallTopicsDetailActivity fragment);
    void inject(MallTopicsDetailFragment fragment);
}
