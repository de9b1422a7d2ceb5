/*
 * Implements VoidCallback with an initialize method that does nothing.
 */
package app.api;

import app.api2.VoidCallback;

public class EmptyRequestCallback implements VoidCallback {

    @Override
    public void initialize() {

    }
}
