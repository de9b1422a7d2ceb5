package app.shop;

/**
 * Empties the per-store activity map before a new round fills it.
 */
class ClearActivityAction implements hv.b_2 {
    final OrderConfirmCallback presenter;

    ClearActivityAction(OrderConfirmCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
        this.presenter.orderPresenter.activities.clear();
    }
}
