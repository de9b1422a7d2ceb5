/*
 * List view contract plus one setter for an integer count.
 */
package app.mvp.view;

public interface CountView extends ListView2 {
    void setCount(int orderCount);
}
