/*
 * Show and hide pair inherited by ListView2, PageView and many other view contracts.
 */
package app.mvp.view;

public interface LifecycleView {
    void onShow();
    void onHide();
}
