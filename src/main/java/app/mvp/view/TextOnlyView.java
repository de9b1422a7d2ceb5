/*
 * Lifecycle, message and LoadableView contract that shows one text string.
 */
package app.mvp.view;

public interface TextOnlyView extends LifecycleView, MessageView2, LoadableView {
    void showText(String msg);
}
