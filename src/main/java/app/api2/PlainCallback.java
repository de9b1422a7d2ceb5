/*
 * One load selected by an int type, reporting to an EmptyHandler.
 */
package app.api2;

import callback.EmptyHandler;

public interface PlainCallback {
    public void loadPlain(int type, EmptyHandler handler);
}
