/*
 * Per-tick action for PinTuanPresenter's one-second timer. It ignores the tick count and calls
 * showContent on the presenter's view.
 */
package app.shop;

class PinTuanCountdownTick implements rx.functions.Action1<Long> {

    final PinTuanPresenter presenter;

    PinTuanCountdownTick(PinTuanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Long aLong) {
        presenter.view.showContent();
    }
}
