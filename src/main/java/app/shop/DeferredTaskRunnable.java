/*
 * Wraps the presenter's runPending call as a Runnable so it can be passed to a delayed refresh.
 */
package app.shop;

class DeferredTaskRunnable implements Runnable {
    final VendorPresenter presenter;

    DeferredTaskRunnable(VendorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.runPending();
    }
}
