/*
 * List view plus a refresh call and an integer position setter.
 */
package app.mvp.view;

public interface PositionView extends ListView2 {
    void refresh();
    void setPosition(int position);
}
