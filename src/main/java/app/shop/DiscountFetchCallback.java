/*
 * Action run with a Long tick whose value is ignored: it logs, asks the OrderPaymentPresenter to
 * fetch discount info with true, then runs the optional follow-up Runnable.
 */
package app.shop;

import com.hk.seldeno.utils.Debug;

class DiscountFetchCallback implements rx.functions.Action1<Long> {
    final OrderPaymentPresenter presenter;
    final Runnable callback;

    DiscountFetchCallback(OrderPaymentPresenter presenter, Runnable callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void call(Long data) {
        OrderPaymentPresenter orderPaymentPresenter = presenter;
        Debug.li(orderPaymentPresenter.tag(), "fetchDiscountInfo(true);");
        presenter.fetchDiscount(true);
        // The Runnable may be null, so it runs only when one was given, and always after
        // fetchDiscount has been called.
        if (callback != null) {
            callback.run();
        }
    }
}
