/*
 * RxJava action that empties the activities collection on the presenter reached through
 * OrderConfirmCallback's presenter field.
 */
package app.shop;

class ClearActivityAction implements rx.functions.Action0 {
    final OrderConfirmCallback presenter;

    ClearActivityAction(OrderConfirmCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.presenter.activities.clear();
    }
}
