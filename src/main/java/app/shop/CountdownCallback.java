package app.shop;

import hv.c_2;

/**
 * Runs on every countdown tick.
 */
class CountdownCallback implements c_2<Long> {
    final PinTuanDetailPresenter owner;

    CountdownCallback(PinTuanDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void a(Long item) {
        owner.view.showShareDialog();
    }
}
