/*
 * Lifecycle and message contract plus one call showing an integer page.
 */
package app.mvp.view;

public interface PageView2 extends LifecycleView, MessageView2 {
    void showPage(int page);
}
