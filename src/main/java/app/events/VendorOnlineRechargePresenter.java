package app.events;

/**
 * Contract with no members; implementing it adds only the type.
 */
public interface VendorOnlineRechargePresenter {
}
