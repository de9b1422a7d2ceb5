/*
 * onShow and onHide mark the start and end of the loading state.
 */
package app.mvp.view;

/**
 * A view with a loading state it shows and hides (and the status messages of MessageView2).
 */
public interface LoadableView extends MessageView2 {
    void onShow();
    void onHide();
}
