/*
 * List view contract plus a setter that takes two integer counts.
 */
package app.mvp.view;

public interface CountsSetView extends ListView2 {
    void setCounts(int storeCount, int store);
}
