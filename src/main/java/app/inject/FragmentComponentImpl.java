/*
 * Wires the coupon goods fragments. configure builds a cached BulletinView and borrows
 * ApiRequests2. It turns the API into a cached CouponApplyCallback, then combines the view and the
 * callback into one cached CouponApplyGoodsPresenter. Both inject methods draw from that same
 * presenter provider. As a result, both fragment types injected by one component instance share
 * one presenter.
 */
package app.inject;

import app.api2.CouponApplyCallback;
import app.di.OrderCacheFactory;
import app.di.OrderModule;
import app.di.OrderPresenterFactory;
import app.di.OrderServiceFactory;
import app.shop.CouponApplyGoodsPresenter;
import app.mvp.view.BulletinView;
import api.ApiRequests2;
import com.hk.seldeno.ui.fragment.CouponApplyGoodsFragment;
import com.hk.seldeno.ui.fragment.CouponApplyGoodsFragmentInjector;
import com.hk.seldeno.ui.fragment.CouponUsableGoodsFragment;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component for CouponUsableGoodsFragment and CouponApplyGoodsFragment. The API comes from AppComponent and the rest from
 * OrderModule; the field names do not match the types they hold.
 */
public final class FragmentComponentImpl implements CouponUsableGoodsFragmentInjector {
  private Provider<BulletinView> repoProvider;

  private Provider<ApiRequests2> dataProvider;

  private Provider<CouponApplyCallback> presenterProvider;

  private Provider<CouponApplyGoodsPresenter> loginProvider;

  private MembersInjector<CouponUsableGoodsFragment> injector;

  private FragmentComponentImpl(Builder builder) {
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(Builder builder) {

    this.repoProvider =
        DoubleCheck.provider(OrderCacheFactory.create(builder.appModule));

    this.dataProvider = new FragmentRepoProvider(this, builder);;

    // dataProvider must be set before this line, or OrderServiceFactory receives null.
    this.presenterProvider =
        DoubleCheck.provider(OrderServiceFactory.create(builder.appModule, dataProvider));

    // Takes the view and callback providers, in that order.
    this.loginProvider =
        DoubleCheck.provider(OrderPresenterFactory.create(builder.appModule, repoProvider, presenterProvider));

    // Fully qualified because the simple name CouponUsableGoodsFragmentInjector here means this
    // package's interface, the one the class implements.
    this.injector =
        com.hk.seldeno.ui.fragment.CouponUsableGoodsFragmentInjector.create(loginProvider);
  }

  @Override
  public void inject(CouponUsableGoodsFragment fragment) {
    injector.injectMembers(fragment);
  }

  @Override
  public void inject(CouponApplyGoodsFragment fragment) {
    // Builds a CouponApplyGoodsFragment injector on each call from the same cached loginProvider,
    // so this fragment gets the same presenter as CouponUsableGoodsFragment.
    CouponApplyGoodsFragmentInjector.create(loginProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private OrderModule appModule;

    /**
     * Package-private so FragmentRepoProvider can read it.
     */
    AppComponent component;

    private Builder() {}

    public CouponUsableGoodsFragmentInjector build() {
      // With neither setter called, the OrderModule check fires first.
      if (appModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }

    public Builder setModule(OrderModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
