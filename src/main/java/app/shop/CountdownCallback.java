/*
 * Runs on each tick of the detail presenter's one-second interval and asks the view to show the
 * share dialog.
 */
package app.shop;

import rx.functions.Action1;

class CountdownCallback implements Action1<Long> {
    final PinTuanDetailPresenter owner;

    CountdownCallback(PinTuanDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void call(Long item) {
        owner.view.showShareDialog();
    }
}
