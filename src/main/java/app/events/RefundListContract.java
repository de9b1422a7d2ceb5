package app.events;

/**
 * The refund list.
 */
public interface RefundListContract extends ListPresenter {
}
