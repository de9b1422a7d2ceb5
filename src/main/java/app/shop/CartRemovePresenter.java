/*
 * Forwards a removal at a list position to PlainCallback.loadPlain; when the request starts,
 * RemoveCartCallback has the view show that same position.
 */
package app.shop;

import app.api2.PlainCallback;

import app.events.FreeAmountPresenter;

import app.mvp.view.PageView2;

public class CartRemovePresenter implements FreeAmountPresenter{

  PageView2 view;
  PlainCallback api;

  public CartRemovePresenter(PageView2 view, PlainCallback api) {
    this.view = view;
    this.api = api;
  }

  @Override
  public void remove( int position ) {
    api.loadPlain( position, new RemoveCartCallback( this, view, view, position ));
  }
}
