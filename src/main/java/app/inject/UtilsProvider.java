/*
 * Supplies a HuanXinManager to MyCenterFragmentComponent by forwarding each get() to the builder's
 * AppComponent, with no caching here.
 */
package app.inject;

import com.hk.seldeno.utils.HuanXinManager;

class UtilsProvider implements dagger.internal.Factory {
  final MyCenterFragmentComponent component;

  final MyCenterFragmentComponent.Builder appComponentComponentBuilder;

  private final AppComponent appComponent;

  UtilsProvider(MyCenterFragmentComponent component, MyCenterFragmentComponent.Builder appComponentComponentBuilder) {
    this.component = component;
    this.appComponentComponentBuilder = appComponentComponentBuilder;
    // Read once at construction, so the builder's appComponent must be set before this provider is
    // created.
    this.appComponent = appComponentComponentBuilder.appComponent;
  }

  @Override
  public Object get() {
    return provideUtils();
  }

  public HuanXinManager provideUtils() {
  // A null from the AppComponent throws a NullPointerException with this message instead of being
  // injected.
  return dagger.internal.Preconditions.checkNotNull(
      appComponent.provideUtils(),
      "Cannot return null from a non-@Nullable component method");
}

}
