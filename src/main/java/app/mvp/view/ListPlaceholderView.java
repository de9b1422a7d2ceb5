/*
 * Adds nothing to ListView2; it is just another list view type.
 */
package app.mvp.view;

public interface ListPlaceholderView extends ListView2 {
}
