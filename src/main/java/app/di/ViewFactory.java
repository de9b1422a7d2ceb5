/*
 * Dagger factory for PromotionAdNavigator: each get() calls ViewModule.provideView, which
 * constructs a new navigator around the module's stored Activity. A null return throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.promotion.PromotionAdNavigator;

public final class ViewFactory implements Factory<PromotionAdNavigator> {
    private final ViewModule module;

    @Override
    public PromotionAdNavigator get() {
        return provide();
    }

    public ViewFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    public PromotionAdNavigator provide() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PromotionAdNavigator> create(ViewModule module) {
        return new ViewFactory(module);
    }
}
