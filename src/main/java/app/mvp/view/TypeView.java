/*
 * List view contract plus an integer type index setter.
 */
package app.mvp.view;

public interface TypeView extends ListView2 {
    void setType(int index);
}
