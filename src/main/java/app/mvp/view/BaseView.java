/*
 * Joins the lifecycle and message contracts and adds no methods of its own.
 */
package app.mvp.view;

public interface BaseView extends LifecycleView, MessageView2 {
}
