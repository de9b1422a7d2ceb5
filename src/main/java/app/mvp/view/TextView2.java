/*
 * Lifecycle and message contract that shows one text string.
 */
package app.mvp.view;

public interface TextView2 extends LifecycleView, MessageView2 {
    void showText(String text);
}
