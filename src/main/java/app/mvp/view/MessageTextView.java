/*
 * Lifecycle and message view adding a one-string showMessage overload.
 */
package app.mvp.view;

public interface MessageTextView extends LifecycleView, MessageView2 {
    void showMessage(String s);
}
