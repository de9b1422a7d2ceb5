/*
 * Supplies PromotionAdNavigator instances from ScreenModule.provideHelper. That method needs no
 * injected dependency because it uses the activity stored in the module, and each get() yields a
 * new navigator.
 */
package app.di;

import app.promotion.PromotionAdNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModuleHelperFactory implements Factory<PromotionAdNavigator> {
    private final ScreenModule module;

    public ScreenModuleHelperFactory(ScreenModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PromotionAdNavigator get() {
        // Throws NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(
                module.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PromotionAdNavigator> create(ScreenModule module) {
        return new ScreenModuleHelperFactory(module);
    }
}
