/*
 * Declares no methods and extends nothing; it is a bare type name.
 */
package app.mvp.view;

public interface MarkerView {
}
