/*
 * Supplies the JsonParser the vendor presenter factory needs, obtained from the AppComponent's
 * providePreferences() on every get(). Nothing is cached here, and a null result throws
 * NullPointerException with the message below instead of reaching the presenter.
 */
package app.inject;

import com.hk.seldeno.utils.JsonParser;

class VendorSessionProvider implements dagger.internal.Factory<JsonParser> {
  final VendorChoiceShopComponentImpl component;

  final VendorChoiceShopComponentImpl.VendorChoiceShopComponentBuilder builder;

  private final AppComponent appComponent;

  VendorSessionProvider(VendorChoiceShopComponentImpl component, VendorChoiceShopComponentImpl.VendorChoiceShopComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public JsonParser get() {
    return provideSession();
  }

  public JsonParser provideSession() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.providePreferences(), "Cannot return null from a non-@Nullable component method");
  }
}
