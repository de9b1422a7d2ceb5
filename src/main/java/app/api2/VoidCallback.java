/*
 * One initialize call with no arguments and no result.
 */
package app.api2;

public interface VoidCallback {
    public void initialize();
}
