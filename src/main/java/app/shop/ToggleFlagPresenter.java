/*
 * Keeps a local enabled flag mirrored in a selectable view, and submits an order action request
 * that opens with the view's onShow and closes with the callback's onHide.
 */
package app.shop;

import app.api2.OrderActionCallback;
import app.events.PaymentView;
import app.mvp.view.SelectableView;

public class ToggleFlagPresenter implements PaymentView {
    SelectableView view;
    private OrderActionCallback repo;
    private boolean enabled = false;

    public ToggleFlagPresenter(SelectableView view, OrderActionCallback repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The view is updated on every call, even when the value has not changed.
        view.setChecked(enabled);
    }

    @Override
    public void toggle() {
        // Goes through setEnabled so the view stays in step with the flag.
        setEnabled(!isEnabled());
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void submitRequest(boolean requestType, String order, String action, String gcIds, String remark) {
        view.onShow();
        // The enabled flag is not sent; confirmAction receives only the arguments given here and a
        // new callback.
        repo.confirmAction(requestType, order, action, gcIds, remark, new ToggleCallback2(this, view));
    }
}
