/*
 * Declares an ApplicationScope component that injects MallSuggestFragment from StorageModule2 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.StorageModule2;
import com.hk.seldeno.ui.fragment.MallSuggestFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {StorageModule2.class},dependencies = {AppComponent.class})
public interface MallSuggestFragmentInjector {
    void inject(MallSuggestFragment fragment);
}
