/*
 * Dagger factory for EvaluatePresenter. get() reads a SuccessView and an OrderSubmitCallback from
 * their providers and passes them to SettingsModule.createSettingsSession, which constructs a new
 * ToggleSubmitPresenter. The factory keeps no result, so scoping, if any, is applied around it by
 * the component.
 */
package app.di;

import app.events.EvaluatePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.OrderSubmitCallback;
import app.mvp.view.SuccessView;

import javax.inject.Provider;

public final class SettingsSessionFactory implements Factory<EvaluatePresenter> {
    private final SettingsModule module;
    private final Provider<SuccessView> settingsProvider;
    private final Provider<OrderSubmitCallback> transportProvider;

    public SettingsSessionFactory(SettingsModule module, Provider<SuccessView> settingsProvider,
            Provider<OrderSubmitCallback> transportProvider) {
        // These checks only run when assertions are enabled. Otherwise a null is stored and fails
        // when get() dereferences it.
        assert module != null;
        this.module = module;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert transportProvider != null;
        this.transportProvider = transportProvider;
    }

    @Override
    public EvaluatePresenter get() {
        // The view comes first and the transport second, matching createSettingsSession. A null
        // result throws NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.createSettingsSession(settingsProvider.get(), transportProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluatePresenter> create(SettingsModule module,
            Provider<SuccessView> settingsProvider,
            Provider<OrderSubmitCallback> transportProvider) {
        return new SettingsSessionFactory(module, settingsProvider, transportProvider);
    }
}
