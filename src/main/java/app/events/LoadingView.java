package app.events;

/**
 * Adds only checkCmbSupport to the PayCallbackView payment callbacks.
 */
public interface LoadingView extends PayCallbackView {
    void checkCmbSupport();

}
