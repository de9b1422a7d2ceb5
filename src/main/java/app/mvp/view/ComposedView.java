/*
 * Re-lists LifecycleView and MessageView2, which ListView2 already extends, and adds nothing.
 */
package app.mvp.view;

public interface ComposedView extends ListView2, LifecycleView, MessageView2 {
}
