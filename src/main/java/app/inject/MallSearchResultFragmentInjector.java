/*
 * Declares an ApplicationScope component that injects SearchResultFragment from StorageModule3 and
 * the bindings AppComponent exposes.
 */
package app.inject;

import app.di.StorageModule3;
import com.hk.seldeno.ui.fragment.SearchResultFragment;
import di.scopes.ApplicationScope;
import dagger.Component;

@ApplicationScope
@Component(modules = {StorageModule3.class},dependencies = {AppComponent.class})
public interface MallSearchResultFragmentInjector {
    void inject(SearchResultFragment fragment);
}
