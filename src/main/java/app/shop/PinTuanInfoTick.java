/*
 * Timer action that ignores the tick count and asks PinTuanInfoPresenter's view to refresh.
 */
package app.shop;

class PinTuanInfoTick implements rx.functions.Action1<Long> {
    final PinTuanInfoPresenter presenter;

    PinTuanInfoTick(PinTuanInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Long aLong) {
        presenter.view.refresh();
    }
}
