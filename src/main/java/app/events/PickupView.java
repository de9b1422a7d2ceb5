package app.events;

import app.enums.PickupStatus;

/**
 * List-loading contract filtered by a PickupStatus.
 */
public interface PickupView extends ListPresenter {
    void setPickupStatus(PickupStatus pickupStatus);
}
