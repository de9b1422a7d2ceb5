/*
 * Dagger factory that returns the EvaluateInfoView held by OptionsModule. It takes no providers,
 * so each get() yields whatever the module currently stores.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.view.EvaluateInfoView;

public final class OptionsFactory implements Factory<EvaluateInfoView> {
    private final OptionsModule module;

    public OptionsFactory(OptionsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EvaluateInfoView get() {
        // A module built with a null view makes this throw NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(
                module.getOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluateInfoView> create(OptionsModule module) {
        return new OptionsFactory(module);
    }
}
