/*
 * Adds showLoading to the LifecycleView callbacks.
 */
package app.mvp.view;

/**
 * Show and hide callbacks of a screen, and the loading it shows while a request runs.
 */
public interface BaseView2 extends LifecycleView {
    void showLoading();
}
