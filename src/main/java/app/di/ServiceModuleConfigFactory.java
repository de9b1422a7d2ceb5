/*
 * Supplies the MallOrderDetailView stored in ServiceModule through getConfig. No object is
 * created, so every get() returns the instance the module was constructed with.
 */
package app.di;

import app.mvp.view.MallOrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModuleConfigFactory implements Factory<MallOrderDetailView> {
    private final ServiceModule module;

    public ServiceModuleConfigFactory(ServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MallOrderDetailView get() {
        // A module constructed with a null view makes this throw NullPointerException.
        return Preconditions.checkNotNull(
                module.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MallOrderDetailView> create(ServiceModule module) {
        return new ServiceModuleConfigFactory(module);
    }
}
