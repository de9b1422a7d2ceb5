/*
 * List view contract that also accepts a single integer count.
 */
package app.mvp.view;

public interface CountSetView extends ListView2 {
    void setCount(int pointNum);
}
