/*
 * List view adding refresh and an integer status setter.
 */
package app.mvp.view;

public interface StatusView extends ListView2 {
    void refresh();

    void setStatus(int status);
}
