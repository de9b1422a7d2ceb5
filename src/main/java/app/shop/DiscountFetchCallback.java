package app.shop;

import com.hk.seldeno.utils.Debug;

/**
 * Callback run when a discount fetch completes. The Long payload is ignored; it always refetches
 * discount info, then runs the optional follow-up.
 */
class DiscountFetchCallback implements hv.c_2<Long> {
    final OrderPaymentPresenter presenter;
    final Runnable callback;

    DiscountFetchCallback(OrderPaymentPresenter presenter, Runnable callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void a(Long data) {
        OrderPaymentPresenter orderPaymentPresenter = presenter;
        Debug.li(orderPaymentPresenter.tag(), "fetchDiscountInfo(true);");
        presenter.fetchDiscountInfo(true);
        // The follow-up may be null, in which case only the refetch happens.
        if (callback != null) {
            callback.run();
        }
    }
}
