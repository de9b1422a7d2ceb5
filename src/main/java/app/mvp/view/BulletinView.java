/*
 * Adds nothing to ListView2; it is another list view type name.
 */
package app.mvp.view;

public interface BulletinView extends ListView2 {
}
