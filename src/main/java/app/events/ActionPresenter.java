/*
 * Single callback taking the PickupStatus whose action should run.
 */
package app.events;

import app.enums.PickupStatus;

/**
 * Runs the action a pickup status asks for (a list presenter of pickup orders).
 */
public interface ActionPresenter {
    void onAction(PickupStatus status);
}
