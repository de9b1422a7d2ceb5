/*
 * Dagger factory that builds a new CartGoodsPresenter on every get call, from the view its
 * provider supplies. It then runs the members injector on the presenter, so the injected fields
 * are set before the caller receives it.
 */
package app.shop;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import app.mvp.view.CartGoodsView;

public final class CartHolderFactory implements Factory<CartGoodsPresenter> {
  private final MembersInjector<CartGoodsPresenter> membersInjector;
  private final Provider<CartGoodsView> user;

  public CartHolderFactory(MembersInjector<CartGoodsPresenter> membersInjector, Provider<CartGoodsView> user) {
    // These asserts only check when assertions are enabled at run time, so otherwise a null
    // provider is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert user != null;
    this.user = user;
  }

  @Override
  public CartGoodsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CartGoodsPresenter(user.get()));
  }

  public static Factory<CartGoodsPresenter> create(
      MembersInjector<CartGoodsPresenter> membersInjector, Provider<CartGoodsView> user) {
    return new CartHolderFactory(membersInjector, user);
  }
}
