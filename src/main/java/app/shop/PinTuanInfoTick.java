package app.shop;

/**
 * Handles each tick by refreshing the list view.
 */
class PinTuanInfoTick implements hv.c_2<Long> {
    final PinTuanInfoPresenter presenter;

    PinTuanInfoTick(PinTuanInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Long aLong) {
        presenter.view.refresh();
    }
}
