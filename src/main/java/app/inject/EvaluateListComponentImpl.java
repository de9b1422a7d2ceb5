/*
 * Gives EvaluateListFragment its EvaluateListPresenter, which ConnectionFactory builds from an
 * EvaluateInfoView and an EvaluateListCallback. OptionsModule supplies the view. Through
 * OptionsClientFactory it also supplies the callback, built over ApiRequests2 borrowed from
 * AppComponent. Each OptionsModule binding is cached per component instance.
 */
package app.inject;

import app.api2.EvaluateListCallback;
import app.di.ConnectionFactory;
import app.di.OptionsClientFactory;
import app.di.OptionsFactory;
import app.di.OptionsModule;
import app.shop.EvaluateListPresenter;
import app.mvp.view.EvaluateInfoView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.EvaluateListFragment;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EvaluateListComponentImpl implements EvaluateListFragmentInjector {
  private Provider<EvaluateInfoView> appRepoProvider;

  private Provider<ApiRequests2> repoProvider;

  private Provider<EvaluateListCallback> presenterProvider;

  private Provider<EvaluateListPresenter> injector;

  private MembersInjector<EvaluateListFragment> membersInjector;

  private EvaluateListComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    // Built first because ConnectionFactory below needs it.
    this.appRepoProvider =
        DoubleCheck.provider(OptionsFactory.create(builder.appModule));

    this.repoProvider = new EvaluateListRepoProvider(this, builder);;

    // Needs repoProvider, assigned just above; cached, so the presenter always gets the same
    // callback.
    this.presenterProvider =
        DoubleCheck.provider(OptionsClientFactory.create(builder.appModule, repoProvider));

    // The field named injector holds the cached presenter provider, so fragments injected by one
    // component share one presenter.
    this.injector =
        DoubleCheck.provider(
            ConnectionFactory.create(builder.appModule, appRepoProvider, presenterProvider));

    // Fully qualified because the simple name EvaluateListFragmentInjector here means this
    // package's interface, the one the class implements.
    this.membersInjector =
        com.hk.seldeno.ui.fragment.EvaluateListFragmentInjector.create(injector);
  }

  @Override
  public void inject(EvaluateListFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OptionsModule appModule;

    /**
     * Package-private so EvaluateListRepoProvider can read it.
     */
    AppComponent component;

    private Builder() {}

    public EvaluateListFragmentInjector build() {
      // The module is checked before the component; each missing one throws IllegalStateException
      // with its canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(OptionsModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EvaluateListComponentImpl(this);
    }

    public Builder setModule(OptionsModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
